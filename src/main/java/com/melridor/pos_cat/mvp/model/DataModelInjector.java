/*
 * Static setters write a Gson and an Application into a DataModel's package-private fields,
 * unchecked; a repeat call replaces the earlier value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DataModelInjector {
    public static void injectGson(DataModel dataModel, Gson gson) {
        dataModel.gson = gson;
    }

    public static void injectApplication(DataModel dataModel, Application application) {
        dataModel.application = application;
    }
}
