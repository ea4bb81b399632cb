/*
 * Writes a Gson and an Application into a WXLoginBindMobileModel's package-private fields through
 * two static setters; neither argument is checked for null, and calling again replaces the value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WXLoginBindMobileModelInjector {
    public static void injectGson(WXLoginBindMobileModel wXLoginBindMobileModel, Gson gson) {
        wXLoginBindMobileModel.gson = gson;
    }

    public static void injectApplication(WXLoginBindMobileModel wXLoginBindMobileModel, Application application) {
        wXLoginBindMobileModel.application = application;
    }
}
