/*
 * Static setters that write a Gson and an Application into a CirculationMachineExchangeModel's
 * mGson and mApplication fields after the model is built.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets CirculationMachineExchangeModel's injected fields (CirculationMachineExchangeModelFactory).
 */
public final class CirculationMachineExchangeModel_MembersInjector {
  /**
   * Overwrites the field on each call; the last Gson given wins.
   */
  public static void injectGson(CirculationMachineExchangeModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(CirculationMachineExchangeModel instance, Application application) {
    instance.mApplication = application;
  }
}
