/*
 * Assigns each collaborator to the same-named field of a ShopCouponOrderPresenter, one static
 * method per field, with no checks and no state of its own.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ShopCouponOrderPresenter's collaborator fields.
 */
public final class ShopCouponOrderPresenterInjector {
  /**
   * Calls may come in any order, because each one only overwrites its own field.
   */
  public static void injectErrorHandler(ShopCouponOrderPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(ShopCouponOrderPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(ShopCouponOrderPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(ShopCouponOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
