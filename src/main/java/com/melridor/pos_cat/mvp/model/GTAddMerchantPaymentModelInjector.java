/*
 * Two static setters copy the given Gson and Application references into a
 * GTAddMerchantPaymentModel's package-private fields; neither checks for null, and a later call
 * overwrites the stored reference.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GTAddMerchantPaymentModelInjector {
    public static void injectGson(GTAddMerchantPaymentModel gTAddMerchantPaymentModel, Gson gson) {
        gTAddMerchantPaymentModel.gson = gson;
    }

    public static void injectApplication(GTAddMerchantPaymentModel gTAddMerchantPaymentModel, Application application) {
        gTAddMerchantPaymentModel.application = application;
    }
}
