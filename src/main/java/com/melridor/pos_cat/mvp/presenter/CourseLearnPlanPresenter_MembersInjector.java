package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CourseLearnPlanPresenter's package-visible fields directly, so renaming a field or making
 * it private breaks this class.
 */
public final class CourseLearnPlanPresenter_MembersInjector implements a9.b<CourseLearnPlanPresenter> {
  public static void injectAppManager(CourseLearnPlanPresenter instance, n4.d_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CourseLearnPlanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CourseLearnPlanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(CourseLearnPlanPresenter instance, k4.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
