/*
 * Two static setters assign a Gson and an Application directly to a
 * MachineSwitchRecordDetailModel's package-private fields; null is not rejected, and each later
 * call replaces whatever was stored before.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MachineSwitchRecordDetailModelInjector {
    public static void injectGson(MachineSwitchRecordDetailModel machineSwitchRecordDetailModel, Gson gson) {
        machineSwitchRecordDetailModel.gson = gson;
    }

    public static void injectApplication(MachineSwitchRecordDetailModel machineSwitchRecordDetailModel, Application application) {
        machineSwitchRecordDetailModel.application = application;
    }
}
