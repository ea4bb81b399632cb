/*
 * Assigns four framework objects to the mErrorHandler, mApplication, mImageLoader and mAppManager
 * fields of a MachineSwitchRecordDetailPresenter; the methods keep the inject* names while the
 * fields carry the m prefix.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MachineSwitchRecordDetailPresenter's framework fields directly.
 */
public final class MachineSwitchRecordDetailPresenterMembersInjector {
  public static void injectErrorHandler(MachineSwitchRecordDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MachineSwitchRecordDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Reference assignment only; a second call replaces mImageLoader, and null is accepted.
   */
  public static void injectImageLoader(MachineSwitchRecordDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MachineSwitchRecordDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
