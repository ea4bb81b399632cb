package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses the m-prefixed fields, as MachineSelectPresenter does; these names must match
 * MachineSelectReplenishPresenter's declarations.
 */
public final class MachineSelectReplenishPresenter_MembersInjector implements a9.b<MachineSelectReplenishPresenter> {
  public static void injectAppManager(MachineSelectReplenishPresenter instance,
      n4.d_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(MachineSelectReplenishPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MachineSelectReplenishPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineSelectReplenishPresenter instance,
      k4.c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
