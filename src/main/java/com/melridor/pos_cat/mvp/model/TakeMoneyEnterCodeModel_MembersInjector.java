package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters TakeMoneyEnterCodeModelFactory uses to fill the model's Gson and Application fields.
 */
public final class TakeMoneyEnterCodeModel_MembersInjector {
    /**
     * Writes the field straight away, so it must run before the model is used.
     */
    public static void injectGson(TakeMoneyEnterCodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TakeMoneyEnterCodeModel instance, Application application) {
        instance.application = application;
    }
}
