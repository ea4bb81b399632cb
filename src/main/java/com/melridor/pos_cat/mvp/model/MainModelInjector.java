/*
 * Static setters write a Gson and an Application into a MainModel's package-private fields,
 * unchecked; a repeat call replaces the earlier value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModelInjector {
    public static void injectGson(MainModel mainModel, Gson gson) {
        mainModel.gson = gson;
    }

    public static void injectApplication(MainModel mainModel, Application application) {
        mainModel.application = application;
    }
}
