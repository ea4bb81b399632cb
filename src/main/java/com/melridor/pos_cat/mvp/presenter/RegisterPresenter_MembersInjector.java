/*
 * Static setters assigning the AppManager, Application, RxErrorHandler and ImageLoader to the
 * matching fields of a RegisterPresenter, one field per method. Direct field access requires those
 * fields to be non-private. Null arguments are stored unchanged.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class RegisterPresenter_MembersInjector {
  public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
