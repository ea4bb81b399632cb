/*
 * Assigns an AddMerchantPaymentPresenter's error handler, application, image loader and app
 * manager straight to its fields, so those fields must stay non-private in this package.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a AddMerchantPaymentPresenter that its factory fills after construction.
 */
public final class AddMerchantPaymentPresenter_MembersInjector {
  /**
   * Whatever is passed is stored as is, null included; calling again replaces the earlier handler.
   */
  public static void injectErrorHandler(AddMerchantPaymentPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(AddMerchantPaymentPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(AddMerchantPaymentPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(AddMerchantPaymentPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
