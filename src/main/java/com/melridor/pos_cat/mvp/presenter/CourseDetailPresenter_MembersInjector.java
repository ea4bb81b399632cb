/*
 * Static helpers that each assign one dependency (AppManager, Application, RxErrorHandler or
 * ImageLoader) to a field of a CourseDetailPresenter. These compile only while the fields stay
 * non-private. Renaming a field in the presenter means changing the matching assignment here.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class CourseDetailPresenter_MembersInjector {
  public static void injectAppManager(CourseDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CourseDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CourseDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(CourseDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
