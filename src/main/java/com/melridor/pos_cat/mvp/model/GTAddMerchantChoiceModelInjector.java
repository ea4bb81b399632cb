/*
 * Assigns a Gson and an Application to a GTAddMerchantChoiceModel through two static setters
 * writing its package-private fields directly; nothing is validated and repeat calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GTAddMerchantChoiceModelInjector {
    public static void injectGson(GTAddMerchantChoiceModel gTAddMerchantChoiceModel, Gson gson) {
        gTAddMerchantChoiceModel.gson = gson;
    }

    public static void injectApplication(GTAddMerchantChoiceModel gTAddMerchantChoiceModel, Application application) {
        gTAddMerchantChoiceModel.application = application;
    }
}
