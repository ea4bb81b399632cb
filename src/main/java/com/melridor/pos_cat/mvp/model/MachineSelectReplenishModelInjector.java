/*
 * Writes a Gson and an Application into a MachineSelectReplenishModel's package-private fields
 * through two static setters; neither argument is checked for null, and calling again overwrites
 * the field.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MachineSelectReplenishModelInjector {
    public static void injectGson(MachineSelectReplenishModel machineSelectReplenishModel, Gson gson) {
        machineSelectReplenishModel.gson = gson;
    }

    public static void injectApplication(MachineSelectReplenishModel machineSelectReplenishModel, Application application) {
        machineSelectReplenishModel.application = application;
    }
}
