package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes AddAddressPresenter's dependencies straight into its package-visible fields, so the
 * fields must stay non-private.
 */
public final class AddAddressPresenter_MembersInjector implements a9.b<AddAddressPresenter> {
  public static void injectAppManager(AddAddressPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AddAddressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddAddressPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
