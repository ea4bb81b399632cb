package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ForgetPwdPresenter's package-visible fields directly, so renaming a field or making it
 * private breaks this class.
 */
public final class ForgetPwdPresenter_MembersInjector implements a9.b<ForgetPwdPresenter> {
  public static void injectAppManager(ForgetPwdPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ForgetPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ForgetPwdPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
