/*
 * Static set methods that each write one argument into the same-named field of a
 * TransferBusinessResultPresenter; no state lives in this class.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets TransferBusinessResultPresenter's collaborator fields (TransferBusinessResultPresenterFactory).
 */
public final class TransferBusinessResultPresenterInjector {
  /**
   * Values are not checked, so null reaches the field as is, and calling a setter again replaces
   * what it wrote before.
   */
  public static void setErrorHandler(TransferBusinessResultPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void setApplication(TransferBusinessResultPresenter instance, Application value) {
    instance.application = value;
  }

  public static void setImageLoader(TransferBusinessResultPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void setAppManager(TransferBusinessResultPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
