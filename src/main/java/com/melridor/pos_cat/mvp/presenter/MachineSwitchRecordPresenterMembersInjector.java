/*
 * Places four framework services into a MachineSwitchRecordPresenter's m-prefixed fields through
 * independent static assignments; no state lives here and the calls need no particular order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MachineSwitchRecordPresenter's framework fields directly.
 */
public final class MachineSwitchRecordPresenterMembersInjector {
  /**
   * Renaming mErrorHandler in the presenter requires changing this line too, since the field is
   * written directly; null is stored as given.
   */
  public static void injectErrorHandler(MachineSwitchRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MachineSwitchRecordPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MachineSwitchRecordPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MachineSwitchRecordPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
