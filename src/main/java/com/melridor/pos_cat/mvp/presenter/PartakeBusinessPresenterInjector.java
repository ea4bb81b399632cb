/*
 * Assigns the RxErrorHandler, Application, ImageLoader and AppManager to a
 * PartakeBusinessPresenter's fields, one static single-line method per field, keeping no state and
 * needing no particular call order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write PartakeBusinessPresenter's framework fields directly
 * (PartakeBusinessPresenterFactory).
 */
public final class PartakeBusinessPresenterInjector {
  public static void injectErrorHandler(PartakeBusinessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PartakeBusinessPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Only the reference is copied into imageLoader; a second call overwrites it, and a null
   * argument leaves the field null.
   */
  public static void injectImageLoader(PartakeBusinessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PartakeBusinessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
