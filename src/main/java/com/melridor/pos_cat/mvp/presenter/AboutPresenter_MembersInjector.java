package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets AboutPresenter's package-visible fields directly, so renaming a field or making it private
 * breaks this class.
 */
public final class AboutPresenter_MembersInjector implements a9.b<AboutPresenter> {
  public static void injectAppManager(AboutPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AboutPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
