/*
 * Four static methods that each store one dependency in a field of a ForgetPwdPresenter: the app
 * manager, the application, the RxErrorHandler or the ImageLoader. The fields must not be private,
 * and no method checks its argument for null.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ForgetPwdPresenter_MembersInjector {
  public static void injectAppManager(ForgetPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ForgetPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ForgetPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
