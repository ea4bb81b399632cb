/*
 * Writes a Gson and an Application into a DataHomeIncomeDataDetailModel's package-private fields
 * through two static setters; neither argument is checked for null, and calling again overwrites
 * the stored value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DataHomeIncomeDataDetailModelInjector {
    public static void injectGson(DataHomeIncomeDataDetailModel dataHomeIncomeDataDetailModel, Gson gson) {
        dataHomeIncomeDataDetailModel.gson = gson;
    }

    public static void injectApplication(DataHomeIncomeDataDetailModel dataHomeIncomeDataDetailModel, Application application) {
        dataHomeIncomeDataDetailModel.application = application;
    }
}
