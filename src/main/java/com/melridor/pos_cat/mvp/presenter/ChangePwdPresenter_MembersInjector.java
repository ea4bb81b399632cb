/*
 * Assigns a ChangePwdPresenter's errorHandler, application, imageLoader and appManager fields from
 * four static methods, one field per method, with the values stored unchecked.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ChangePwdPresenter's package-visible fields directly.
 */
public final class ChangePwdPresenter_MembersInjector {
  public static void injectErrorHandler(ChangePwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChangePwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChangePwdPresenter instance, ImageLoader imageLoader) {
    // Stores the loader as given; calling it twice leaves only the second value.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
