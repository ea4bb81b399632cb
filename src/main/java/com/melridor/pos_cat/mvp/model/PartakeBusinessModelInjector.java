package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that write PartakeBusinessModel's Gson and Application fields directly.
 */
public final class PartakeBusinessModelInjector {
  /**
   * Plain assignment with no check; call it before the model is used.
   */
  public static void injectGson(PartakeBusinessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PartakeBusinessModel instance, Application application) {
    instance.application = application;
  }
}
