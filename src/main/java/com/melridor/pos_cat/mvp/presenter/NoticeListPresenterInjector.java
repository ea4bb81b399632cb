/*
 * Writes four collaborators straight into a NoticeListPresenter's fields, one static set method
 * per field, sharing no state between calls.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets NoticeListPresenter's package-visible fields directly.
 */
public final class NoticeListPresenterInjector {
  public static void setErrorHandler(NoticeListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The application reference is kept as given, so the presenter and caller hold the same object.
   */
  public static void setApplication(NoticeListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(NoticeListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A null presenter throws NullPointerException.
   */
  public static void setAppManager(NoticeListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
