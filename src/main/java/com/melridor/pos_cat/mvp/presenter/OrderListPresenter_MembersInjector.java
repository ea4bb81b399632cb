package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets OrderListPresenter's package-visible fields directly, so renaming a field or making it
 * private breaks this class.
 */
public final class OrderListPresenter_MembersInjector implements a9.b<OrderListPresenter> {
  public static void injectAppManager(OrderListPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(OrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(OrderListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(OrderListPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
