/*
 * Static setters place a Gson and an Application in a SetPwdModel's package-private fields,
 * unchecked; a later call replaces the earlier value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SetPwdModelInjector {
    public static void injectGson(SetPwdModel setPwdModel, Gson gson) {
        setPwdModel.gson = gson;
    }

    public static void injectApplication(SetPwdModel setPwdModel, Application application) {
        setPwdModel.application = application;
    }
}
