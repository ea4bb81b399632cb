/*
 * Unlike the inject-named helpers elsewhere in this package, these static methods are named set*
 * and write the m-prefixed fields of a MachineSearchPersonPresenter; each assigns one framework
 * service and nothing else.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MachineSearchPersonPresenter's framework fields directly.
 */
public final class MachineSearchPersonPresenterInjector {
  /**
   * Writes mErrorHandler directly, so that field must stay visible within the package; null is
   * stored unchecked.
   */
  public static void setErrorHandler(MachineSearchPersonPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(MachineSearchPersonPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(MachineSearchPersonPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(MachineSearchPersonPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
