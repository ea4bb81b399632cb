package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes WXLoginBindMobilePresenter's dependencies straight into its package-visible fields, so
 * the fields must stay non-private with these names.
 */
public final class WXLoginBindMobilePresenter_MembersInjector implements a9.b<WXLoginBindMobilePresenter> {
  public static void injectAppManager(WXLoginBindMobilePresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WXLoginBindMobilePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WXLoginBindMobilePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(WXLoginBindMobilePresenter instance,
      k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
