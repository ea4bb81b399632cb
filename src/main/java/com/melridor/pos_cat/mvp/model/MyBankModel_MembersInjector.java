package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters MyBankModelFactory uses to fill the model's Gson and Application fields.
 */
public final class MyBankModel_MembersInjector {
    /**
     * Direct field writes; a null argument is stored without complaint.
     */
    public static void injectGson(MyBankModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyBankModel instance, Application application) {
        instance.application = application;
    }
}
