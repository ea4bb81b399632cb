/*
 * Four static setters each store one collaborator straight into a non-private field of a given
 * IdentifyBankPresenter; they share no state and may be called in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets the app component's services onto an IdentifyBankPresenter after construction.
 */
public final class IdentifyBankPresenter_MembersInjector {
  /**
   * Overwrites any earlier value; a null argument is stored as is.
   */
  public static void injectAppManager(IdentifyBankPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(IdentifyBankPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * No check is made on the instance, so a null presenter throws NullPointerException.
   */
  public static void injectErrorHandler(IdentifyBankPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(IdentifyBankPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
