/*
 * Two static setters assign a Gson and an Application to a SettingModel's package-private fields;
 * nothing is validated, and repeat calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SettingModelInjector {
    public static void injectGson(SettingModel settingModel, Gson gson) {
        settingModel.gson = gson;
    }

    public static void injectApplication(SettingModel settingModel, Application application) {
        settingModel.application = application;
    }
}
