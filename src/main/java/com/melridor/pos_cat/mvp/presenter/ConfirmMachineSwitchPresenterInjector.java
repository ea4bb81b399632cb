/*
 * Copies four collaborators into a ConfirmMachineSwitchPresenter, one field per static method.
 * Nothing is checked or cached here, the fields are disjoint so any call order gives the same
 * result, and calling a setter again replaces the stored reference.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write ConfirmMachineSwitchPresenter's framework fields directly (ConfirmMachineSwitchPresenterFactory).
 */
public final class ConfirmMachineSwitchPresenterInjector {
  /**
   * Null is stored unchanged; only a null instance causes a failure, a NullPointerException.
   */
  public static void setErrorHandler(ConfirmMachineSwitchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ConfirmMachineSwitchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ConfirmMachineSwitchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Direct field access, so renaming appManager or making it private in the presenter breaks this
   * line at compile time.
   */
  public static void setAppManager(ConfirmMachineSwitchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
