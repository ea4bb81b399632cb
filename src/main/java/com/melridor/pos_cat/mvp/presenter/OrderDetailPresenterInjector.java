/*
 * Sets an OrderDetailPresenter's error handler, application, image loader and app manager, each by
 * a single direct field write.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets OrderDetailPresenter's collaborator fields.
 */
public final class OrderDetailPresenterInjector {
  /**
   * Accepts null, and a repeated call overwrites the earlier handler.
   */
  public static void setErrorHandler(OrderDetailPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void setApplication(OrderDetailPresenter instance, Application value) {
    instance.application = value;
  }

  public static void setImageLoader(OrderDetailPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Independent of the other setters; order does not matter.
   */
  public static void setAppManager(OrderDetailPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
