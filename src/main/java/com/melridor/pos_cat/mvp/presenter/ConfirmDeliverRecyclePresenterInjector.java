/*
 * Four static methods, each writing one ConfirmDeliverRecyclePresenter field and nothing else.
 * There is no validation and no shared state, so the calls are independent of one another and may
 * be repeated, with the latest value kept.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write ConfirmDeliverRecyclePresenter's framework fields directly.
 */
public final class ConfirmDeliverRecyclePresenterInjector {
  /**
   * A null handler is accepted and stored; a null instance throws NullPointerException on the
   * assignment.
   */
  public static void setErrorHandler(ConfirmDeliverRecyclePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ConfirmDeliverRecyclePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ConfirmDeliverRecyclePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the field directly, so the presenter's appManager field must stay visible within this
   * package.
   */
  public static void setAppManager(ConfirmDeliverRecyclePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
