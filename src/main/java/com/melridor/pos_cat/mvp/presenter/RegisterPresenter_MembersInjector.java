package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets RegisterPresenter's package-visible fields directly, so renaming a field or making it
 * private breaks this class.
 */
public final class RegisterPresenter_MembersInjector implements a9.b<RegisterPresenter> {
  public static void injectAppManager(RegisterPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RegisterPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
