/*
 * Assigns a PaymentAddMerchantBasicsPresenter's error handler, application, image loader and app
 * manager, each from its own static method that performs one field write and returns nothing.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a PaymentAddMerchantBasicsPresenter that its factory fills after construction.
 */
public final class PaymentAddMerchantBasicsPresenter_MembersInjector {
  /**
   * No null check: a null handler is stored.
   */
  public static void injectErrorHandler(PaymentAddMerchantBasicsPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(PaymentAddMerchantBasicsPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(PaymentAddMerchantBasicsPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Order among the four setters is free, since each touches a different field.
   */
  public static void injectAppManager(PaymentAddMerchantBasicsPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
