/*
 * Writes each collaborator straight into a field of a WxBindLearnPresenter, one static method per
 * field, with nothing kept here.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets WxBindLearnPresenter's package-visible fields directly.
 */
public final class WxBindLearnPresenterInjector {
  /**
   * No argument is checked and no setter depends on another, so null is stored and the call order
   * is free.
   */
  public static void injectErrorHandler(WxBindLearnPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WxBindLearnPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WxBindLearnPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WxBindLearnPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
