/*
 * Static setters place a Gson and an Application in a ForgetPwdModel's package-private fields; no
 * null check is made, and repeat calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ForgetPwdModelInjector {
    public static void injectGson(ForgetPwdModel forgetPwdModel, Gson gson) {
        forgetPwdModel.gson = gson;
    }

    public static void injectApplication(ForgetPwdModel forgetPwdModel, Application application) {
        forgetPwdModel.application = application;
    }
}
