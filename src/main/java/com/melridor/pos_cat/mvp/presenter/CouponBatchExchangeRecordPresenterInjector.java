/*
 * Each setter writes one collaborator into a CouponBatchExchangeRecordPresenter field. The four
 * assignments are independent, so their order is free, and the class keeps no state between calls.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CouponBatchExchangeRecordPresenter's collaborator fields.
 */
public final class CouponBatchExchangeRecordPresenterInjector {
  /**
   * Null is stored as given; a null instance throws NullPointerException.
   */
  public static void setErrorHandler(CouponBatchExchangeRecordPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void setApplication(CouponBatchExchangeRecordPresenter instance, Application value) {
    instance.application = value;
  }

  public static void setImageLoader(CouponBatchExchangeRecordPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Calling again overwrites the previous appManager reference.
   */
  public static void setAppManager(CouponBatchExchangeRecordPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
