/*
 * Static setters store a Gson and an Application in a CustomServiceModel's package-private fields;
 * null passes through unchecked and later calls replace earlier ones.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CustomServiceModelInjector {
    public static void injectGson(CustomServiceModel customServiceModel, Gson gson) {
        customServiceModel.gson = gson;
    }

    public static void injectApplication(CustomServiceModel customServiceModel, Application application) {
        customServiceModel.application = application;
    }
}
