/*
 * Writes four collaborators into GTAddMerchantPaymentPresenter fields, one per static method.
 * Nothing is checked, the fields do not overlap, and so the calls may be made in any order, with a
 * later call replacing an earlier one.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a GTAddMerchantPaymentPresenter that its component fills after construction.
 */
public final class GTAddMerchantPaymentPresenter_MembersInjector {
  /**
   * A null handler is kept as null; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(GTAddMerchantPaymentPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(GTAddMerchantPaymentPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(GTAddMerchantPaymentPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Relies on appManager being accessible from this package.
   */
  public static void injectAppManager(GTAddMerchantPaymentPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
