package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter's fields carry an m prefix (mAppManager and the rest); the assignments below must
 * match those names.
 */
public final class MachineSelectPresenter_MembersInjector implements a9.b<MachineSelectPresenter> {
  public static void injectAppManager(MachineSelectPresenter instance, n4.d_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(MachineSelectPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MachineSelectPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineSelectPresenter instance, k4.c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
