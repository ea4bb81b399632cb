/*
 * Static setters place a Gson and an Application into a MachineSwitchRecordModel's package-private
 * fields; no null check is made, and a second call overwrites the first value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MachineSwitchRecordModelInjector {
    public static void injectGson(MachineSwitchRecordModel machineSwitchRecordModel, Gson gson) {
        machineSwitchRecordModel.gson = gson;
    }

    public static void injectApplication(MachineSwitchRecordModel machineSwitchRecordModel, Application application) {
        machineSwitchRecordModel.application = application;
    }
}
