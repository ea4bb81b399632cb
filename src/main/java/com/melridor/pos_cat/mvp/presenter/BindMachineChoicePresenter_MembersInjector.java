/*
 * Sets the m-prefixed helper fields of a BindMachineChoicePresenter: mErrorHandler, mApplication,
 * mImageLoader and mAppManager, one per static method, with no checks on the values.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write BindMachineChoicePresenter's framework fields directly
 * (BindMachineChoicePresenterFactory).
 */
public final class BindMachineChoicePresenter_MembersInjector {
  /**
   * Each method assigns one field and returns nothing, so the four calls are independent and a
   * repeated call keeps only the last value.
   */
  public static void injectErrorHandler(BindMachineChoicePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BindMachineChoicePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BindMachineChoicePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BindMachineChoicePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
