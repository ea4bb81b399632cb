/*
 * Static setters store a Gson and an Application in a ShopCartModel's package-private fields; null
 * passes through, and each call replaces the prior value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ShopCartModelInjector {
    public static void injectGson(ShopCartModel shopCartModel, Gson gson) {
        shopCartModel.gson = gson;
    }

    public static void injectApplication(ShopCartModel shopCartModel, Application application) {
        shopCartModel.application = application;
    }
}
