package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that write MachineDeliverRecycleRecordModel's Gson and Application fields directly.
 */
public final class MachineDeliverRecycleRecordModelInjector {
  /**
   * Sets the field straight away; it must be done before the model is used.
   */
  public static void injectGson(MachineDeliverRecycleRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MachineDeliverRecycleRecordModel instance, Application application) {
    instance.application = application;
  }
}
