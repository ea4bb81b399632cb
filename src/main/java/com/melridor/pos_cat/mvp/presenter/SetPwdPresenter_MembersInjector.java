package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes SetPwdPresenter's dependencies straight into its package-visible fields, so renaming a
 * field or making it private breaks this class.
 */
public final class SetPwdPresenter_MembersInjector implements a9.b<SetPwdPresenter> {
  public static void injectAppManager(SetPwdPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SetPwdPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
