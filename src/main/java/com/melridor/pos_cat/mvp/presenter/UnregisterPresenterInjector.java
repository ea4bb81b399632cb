/*
 * Stores each collaborator into the matching field of an UnregisterPresenter with a plain
 * assignment, one static set method per field.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets UnregisterPresenter's package-visible fields directly.
 */
public final class UnregisterPresenterInjector {
  /**
   * No null check is made, and the four writes do not depend on each other, so the call order is
   * free.
   */
  public static void setErrorHandler(UnregisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(UnregisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(UnregisterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(UnregisterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
