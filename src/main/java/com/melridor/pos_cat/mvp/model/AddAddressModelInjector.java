/*
 * Two static setters assign a Gson and an Application directly to an AddAddressModel's
 * package-private fields; neither checks for null, and repeat calls overwrite.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddAddressModelInjector {
    public static void injectGson(AddAddressModel addAddressModel, Gson gson) {
        addAddressModel.gson = gson;
    }

    public static void injectApplication(AddAddressModel addAddressModel, Application application) {
        addAddressModel.application = application;
    }
}
