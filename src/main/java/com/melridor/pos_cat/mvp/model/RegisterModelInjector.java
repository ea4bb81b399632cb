/*
 * Static setters write a Gson and an Application into a RegisterModel's package-private fields;
 * null is not rejected, and repeat calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RegisterModelInjector {
    public static void injectGson(RegisterModel registerModel, Gson gson) {
        registerModel.gson = gson;
    }

    public static void injectApplication(RegisterModel registerModel, Application application) {
        registerModel.application = application;
    }
}
