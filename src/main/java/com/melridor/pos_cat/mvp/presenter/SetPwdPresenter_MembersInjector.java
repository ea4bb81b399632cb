/*
 * Four static methods that store the AppManager, Application, RxErrorHandler and ImageLoader into
 * a SetPwdPresenter's fields, one per call. The fields cannot be private, and no call depends on
 * another having happened first or checks for null.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SetPwdPresenter_MembersInjector {
  public static void injectAppManager(SetPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SetPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SetPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
