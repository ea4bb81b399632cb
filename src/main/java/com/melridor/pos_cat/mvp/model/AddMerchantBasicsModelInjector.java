/*
 * Assigns a Gson and an Application to an AddMerchantBasicsModel through two static setters that
 * write its package-private fields directly, with no null check and overwrite on repeat.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddMerchantBasicsModelInjector {
    public static void injectGson(AddMerchantBasicsModel addMerchantBasicsModel, Gson gson) {
        addMerchantBasicsModel.gson = gson;
    }

    public static void injectApplication(AddMerchantBasicsModel addMerchantBasicsModel, Application application) {
        addMerchantBasicsModel.application = application;
    }
}
