package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the injected dependencies straight to CourseDetailPresenter's package-visible fields, so
 * those fields must keep these names and stay non-private.
 */
public final class CourseDetailPresenter_MembersInjector implements a9.b<CourseDetailPresenter> {
  public static void injectAppManager(CourseDetailPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CourseDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CourseDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(CourseDetailPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
