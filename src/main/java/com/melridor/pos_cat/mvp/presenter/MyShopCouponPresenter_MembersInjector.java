/*
 * Writes four framework services into a MyShopCouponPresenter's fields by plain assignment, with
 * one stateless static method per field.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyShopCouponPresenter's collaborator fields.
 */
public final class MyShopCouponPresenter_MembersInjector {
  /**
   * A null RxErrorHandler is stored without complaint, and a repeated call overwrites the field.
   */
  public static void injectErrorHandler(MyShopCouponPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MyShopCouponPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MyShopCouponPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(MyShopCouponPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
