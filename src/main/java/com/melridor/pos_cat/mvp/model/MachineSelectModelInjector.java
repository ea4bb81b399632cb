/*
 * Static setters store a Gson and an Application in a MachineSelectModel's package-private fields;
 * nothing is checked, and repeat calls replace the earlier value.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MachineSelectModelInjector {
    public static void injectGson(MachineSelectModel machineSelectModel, Gson gson) {
        machineSelectModel.gson = gson;
    }

    public static void injectApplication(MachineSelectModel machineSelectModel, Application application) {
        machineSelectModel.application = application;
    }
}
