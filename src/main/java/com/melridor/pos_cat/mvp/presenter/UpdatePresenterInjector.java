/*
 * Sets an UpdatePresenter's error handler, application, image loader and app manager by direct
 * assignment, one independent static setter per field, with no validation.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets UpdatePresenter's package-visible fields directly.
 */
public final class UpdatePresenterInjector {
  /**
   * The handler is written unchecked, null included, and a repeat call overwrites it; a null
   * presenter throws NullPointerException.
   */
  public static void setErrorHandler(UpdatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(UpdatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(UpdatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(UpdatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
