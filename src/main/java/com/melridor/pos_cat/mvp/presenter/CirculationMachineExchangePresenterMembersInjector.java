/*
 * Writes the error handler, application, image loader and app manager of a
 * CirculationMachineExchangePresenter into its unprefixed fields, one static method per field.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CirculationMachineExchangePresenter's collaborator fields (CirculationMachineExchangePresenterFactory).
 */
public final class CirculationMachineExchangePresenterMembersInjector {
  /**
   * Direct assignment with no null check, so a null value is stored as null and a later call
   * simply overwrites the field.
   */
  public static void injectErrorHandler(CirculationMachineExchangePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(CirculationMachineExchangePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(CirculationMachineExchangePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(CirculationMachineExchangePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
