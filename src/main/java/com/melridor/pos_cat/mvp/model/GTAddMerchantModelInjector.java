/*
 * Static setters write a Gson and an Application into a GTAddMerchantModel's package-private
 * fields; null passes through unchecked, and each call replaces the prior value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GTAddMerchantModelInjector {
    public static void injectGson(GTAddMerchantModel gTAddMerchantModel, Gson gson) {
        gTAddMerchantModel.gson = gson;
    }

    public static void injectApplication(GTAddMerchantModel gTAddMerchantModel, Application application) {
        gTAddMerchantModel.application = application;
    }
}
