/*
 * Static setters that assign a FaceAddMerchantModel's gson and application fields directly after
 * the model has been constructed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets FaceAddMerchantModel's package-visible fields (FaceAddMerchantModelFactory calls these).
 */
public final class FaceAddMerchantModel_MembersInjector {
    public static void injectGson(FaceAddMerchantModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites any earlier value; passing null leaves the field null.
     */
    public static void injectApplication(FaceAddMerchantModel instance, Application application) {
        instance.application = application;
    }
}
