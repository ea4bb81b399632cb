/*
 * Assigns four framework services to a MerchantRecordPresenter through static one-field setters
 * that hold nothing between calls and can run in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a MerchantRecordPresenter that its factory fills after construction.
 */
public final class MerchantRecordPresenterInjector {
  public static void injectErrorHandler(MerchantRecordPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MerchantRecordPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * Passing null stores null; nothing here checks the argument or the field's earlier value.
   */
  public static void injectImageLoader(MerchantRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MerchantRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
