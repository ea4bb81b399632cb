/*
 * Static setters write a Gson and an Application into an AboutModel's package-private fields,
 * unchecked; calling either again replaces the earlier value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AboutModelInjector {
    public static void injectGson(AboutModel aboutModel, Gson gson) {
        aboutModel.gson = gson;
    }

    public static void injectApplication(AboutModel aboutModel, Application application) {
        aboutModel.application = application;
    }
}
