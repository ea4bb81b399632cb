/*
 * Writes error handler, application, image loader and app manager into a
 * PaymentAddMerchantPresenter, each setter being one assignment with no checks and no shared
 * state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a PaymentAddMerchantPresenter that its factory fills after construction.
 */
public final class PaymentAddMerchantPresenter_MembersInjector {
  public static void injectErrorHandler(PaymentAddMerchantPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  /**
   * A second call replaces the application reference.
   */
  public static void injectApplication(PaymentAddMerchantPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(PaymentAddMerchantPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Independent of the other three setters; any call order works.
   */
  public static void injectAppManager(PaymentAddMerchantPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
