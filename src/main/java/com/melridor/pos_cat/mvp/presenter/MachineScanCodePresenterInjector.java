/*
 * Assigns a MachineScanCodePresenter's error handler, application, image loader and app manager
 * directly, one static method per field, keeping no state of its own.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MachineScanCodePresenter's framework fields directly (MachineScanCodePresenterFactory).
 */
public final class MachineScanCodePresenterInjector {
  /**
   * No argument is checked; passing null sets the field to null.
   */
  public static void setErrorHandler(MachineScanCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MachineScanCodePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Repeated calls leave only the most recent image loader in place.
   */
  public static void setImageLoader(MachineScanCodePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MachineScanCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
