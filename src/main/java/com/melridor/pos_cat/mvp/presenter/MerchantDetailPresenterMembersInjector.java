/*
 * Writes the error handler, application, image loader and app manager into a
 * MerchantDetailPresenter after it is built, one static single-assignment method per field, with
 * no required order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a MerchantDetailPresenter that its factory fills after construction.
 */
public final class MerchantDetailPresenterMembersInjector {
  public static void injectErrorHandler(MerchantDetailPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MerchantDetailPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * The stored ImageLoader is the caller's own instance; null passes through unchecked.
   */
  public static void injectImageLoader(MerchantDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MerchantDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
