/*
 * Static setters that store the AppManager, Application, RxErrorHandler and ImageLoader in the
 * m-prefixed fields (mAppManager, mApplication, mErrorHandler, mImageLoader) of a
 * MachineSelectReplenishPresenter. The fields must be non-private for this to compile. Arguments
 * are stored without null checks, and the order of calls does not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MachineSelectReplenishPresenter_MembersInjector {
  public static void injectAppManager(MachineSelectReplenishPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(MachineSelectReplenishPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MachineSelectReplenishPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineSelectReplenishPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
