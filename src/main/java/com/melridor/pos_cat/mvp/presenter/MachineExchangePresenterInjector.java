/*
 * Fills four collaborator fields of a MachineExchangePresenter from static set methods that each
 * assign one field and return nothing.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MachineExchangePresenter's framework fields directly (MachineExchangePresenterFactory).
 */
public final class MachineExchangePresenterInjector {
  /**
   * Accepts null and stores it.
   */
  public static void setErrorHandler(MachineExchangePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The stored reference is the caller's own Application object.
   */
  public static void setApplication(MachineExchangePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MachineExchangePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites an existing app manager; no check prevents a second assignment.
   */
  public static void setAppManager(MachineExchangePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
