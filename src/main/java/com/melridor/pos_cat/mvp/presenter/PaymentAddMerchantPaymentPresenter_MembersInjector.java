/*
 * Stores four collaborators into a PaymentAddMerchantPaymentPresenter by direct assignment to its
 * non-private fields, one static method per field.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a PaymentAddMerchantPaymentPresenter that its factory fills after construction.
 */
public final class PaymentAddMerchantPaymentPresenter_MembersInjector {
  /**
   * Overwrites any handler already set and accepts null.
   */
  public static void injectErrorHandler(PaymentAddMerchantPaymentPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(PaymentAddMerchantPaymentPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * The loader object passed in is the one kept; no copy is made.
   */
  public static void injectImageLoader(PaymentAddMerchantPaymentPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * A null presenter throws NullPointerException.
   */
  public static void injectAppManager(PaymentAddMerchantPaymentPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
