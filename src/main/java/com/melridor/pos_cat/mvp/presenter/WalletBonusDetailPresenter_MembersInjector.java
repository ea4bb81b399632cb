package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets WalletBonusDetailPresenter's package-visible fields directly, so those fields must stay
 * non-private with these names.
 */
public final class WalletBonusDetailPresenter_MembersInjector implements a9.b<WalletBonusDetailPresenter> {
  public static void injectAppManager(WalletBonusDetailPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WalletBonusDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WalletBonusDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(WalletBonusDetailPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
