/*
 * Four static setters, each storing its argument into the matching field of a SplashPresenter;
 * they write separate fields, so the result does not depend on which runs first, and null is
 * stored unchecked.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets SplashPresenter's package-visible fields after construction (SplashPresenterFactory calls
 * these in order).
 */
public final class SplashPresenterInjector {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private SplashPresenterInjector() {
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
