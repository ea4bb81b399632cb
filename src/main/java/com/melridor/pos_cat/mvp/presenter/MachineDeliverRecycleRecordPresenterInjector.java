/*
 * Writes the error handler, application, image loader and app manager of a
 * MachineDeliverRecycleRecordPresenter through static set methods, each one a single direct
 * assignment with no validation, so the four can be called independently and repeated.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MachineDeliverRecycleRecordPresenter's framework fields directly (MachineDeliverRecycleRecordPresenterFactory).
 */
public final class MachineDeliverRecycleRecordPresenterInjector {
  /**
   * A null handler is stored as null; a null presenter throws NullPointerException.
   */
  public static void setErrorHandler(MachineDeliverRecycleRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MachineDeliverRecycleRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MachineDeliverRecycleRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MachineDeliverRecycleRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
