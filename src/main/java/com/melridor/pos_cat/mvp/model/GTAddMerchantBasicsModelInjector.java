/*
 * Assigns a Gson and an Application to a GTAddMerchantBasicsModel through two static setters that
 * write its package-private fields directly; null is accepted and a second call replaces the
 * first.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GTAddMerchantBasicsModelInjector {
    public static void injectGson(GTAddMerchantBasicsModel gTAddMerchantBasicsModel, Gson gson) {
        gTAddMerchantBasicsModel.gson = gson;
    }

    public static void injectApplication(GTAddMerchantBasicsModel gTAddMerchantBasicsModel, Application application) {
        gTAddMerchantBasicsModel.application = application;
    }
}
