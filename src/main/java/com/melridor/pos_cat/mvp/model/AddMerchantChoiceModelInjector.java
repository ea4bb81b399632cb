/*
 * Assigns a Gson and an Application to an AddMerchantChoiceModel through two static setters
 * writing its package-private fields directly; null is accepted and a second call overwrites.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddMerchantChoiceModelInjector {
    public static void injectGson(AddMerchantChoiceModel addMerchantChoiceModel, Gson gson) {
        addMerchantChoiceModel.gson = gson;
    }

    public static void injectApplication(AddMerchantChoiceModel addMerchantChoiceModel, Application application) {
        addMerchantChoiceModel.application = application;
    }
}
