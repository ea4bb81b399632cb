/*
 * Stores four framework services on a GTUploadPresenter through static one-line setters that keep
 * no state and may be called in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a GTUploadPresenter that its factory fills after construction.
 */
public final class GTUploadPresenterInjector {
  public static void injectErrorHandler(GTUploadPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(GTUploadPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * Null is stored without any check, and a later call replaces the value.
   */
  public static void injectImageLoader(GTUploadPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(GTUploadPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
