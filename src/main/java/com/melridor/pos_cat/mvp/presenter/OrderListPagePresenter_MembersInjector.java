package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes OrderListPagePresenter's dependencies straight into its package-visible fields, so the
 * fields must stay non-private.
 */
public final class OrderListPagePresenter_MembersInjector implements a9.b<OrderListPagePresenter> {
  public static void injectAppManager(OrderListPagePresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(OrderListPagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(OrderListPagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(OrderListPagePresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
