/*
 * Gives a NoticeListPagePresenter its error handler, application, image loader and app manager
 * through four static methods that each perform one assignment.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets NoticeListPagePresenter's package-visible fields directly.
 */
public final class NoticeListPagePresenterInjector {
  /**
   * No check is made on either argument; null values are stored.
   */
  public static void setErrorHandler(NoticeListPagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(NoticeListPagePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Each call overwrites the loader left by the previous one.
   */
  public static void setImageLoader(NoticeListPagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(NoticeListPagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
