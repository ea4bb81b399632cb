/*
 * Static setters that assign the AppManager, Application, RxErrorHandler and ImageLoader to a
 * MachineSelectPresenter. Unlike the plain names used elsewhere in this package, the target fields
 * carry an m prefix (mAppManager and so on). Renaming those fields breaks these assignments, which
 * also need the fields to be non-private.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MachineSelectPresenter_MembersInjector {
  public static void injectAppManager(MachineSelectPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(MachineSelectPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MachineSelectPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineSelectPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
