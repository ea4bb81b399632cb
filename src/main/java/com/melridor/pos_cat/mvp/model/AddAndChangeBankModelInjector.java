/*
 * Static setters place a Gson and an Application into the package-private fields of an
 * AddAndChangeBankModel; no null check is made, and later calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddAndChangeBankModelInjector {
    public static void injectGson(AddAndChangeBankModel addAndChangeBankModel, Gson gson) {
        addAndChangeBankModel.gson = gson;
    }

    public static void injectApplication(AddAndChangeBankModel addAndChangeBankModel, Application application) {
        addAndChangeBankModel.application = application;
    }
}
