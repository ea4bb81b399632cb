/*
 * Assigns error handler, application, image loader and app manager to an IdentifyPresenter's
 * same-named fields, one static method per field, so the caller decides which to set and in what
 * order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets IdentifyPresenter's package-visible fields directly.
 */
public final class IdentifyPresenterMembersInjector {
  /**
   * Plain field write: a second call replaces the first value and null is accepted.
   */
  public static void injectErrorHandler(IdentifyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IdentifyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IdentifyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IdentifyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
