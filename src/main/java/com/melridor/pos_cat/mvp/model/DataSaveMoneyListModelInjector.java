/*
 * Two static setters assign a Gson and an Application straight to a DataSaveMoneyListModel's
 * package-private fields; null is not rejected, and each later call overwrites the field.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DataSaveMoneyListModelInjector {
    public static void injectGson(DataSaveMoneyListModel dataSaveMoneyListModel, Gson gson) {
        dataSaveMoneyListModel.gson = gson;
    }

    public static void injectApplication(DataSaveMoneyListModel dataSaveMoneyListModel, Application application) {
        dataSaveMoneyListModel.application = application;
    }
}
