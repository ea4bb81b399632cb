package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes GTAddMerchantBasicsPresenter's dependencies straight into its package-visible fields, so
 * the fields must stay non-private with these names.
 */
public final class GTAddMerchantBasicsPresenter_MembersInjector implements a9.b<GTAddMerchantBasicsPresenter> {
  public static void injectAppManager(GTAddMerchantBasicsPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GTAddMerchantBasicsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(GTAddMerchantBasicsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(GTAddMerchantBasicsPresenter instance,
      k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
