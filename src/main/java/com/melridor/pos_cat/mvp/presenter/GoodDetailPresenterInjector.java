/*
 * Assigns the RxErrorHandler, Application, ImageLoader and AppManager to a GoodDetailPresenter's
 * fields directly, one static method each, keeping nothing between calls and needing no particular
 * order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets GoodDetailPresenter's injected fields (GoodDetailPresenterFactory).
 */
public final class GoodDetailPresenterInjector {
  /**
   * Only a reference assignment: passing null leaves errorHandler null, and the last call wins.
   */
  public static void injectErrorHandler(GoodDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GoodDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GoodDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GoodDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
