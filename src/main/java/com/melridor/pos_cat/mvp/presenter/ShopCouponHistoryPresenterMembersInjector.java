/*
 * One static setter per collaborator, each assigning straight into a ShopCouponHistoryPresenter
 * field, which must therefore be visible within this package.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ShopCouponHistoryPresenter's collaborator fields.
 */
public final class ShopCouponHistoryPresenterMembersInjector {
  /**
   * The setters neither check their arguments nor depend on each other, so null is kept and the
   * call order is free.
   */
  public static void injectErrorHandler(ShopCouponHistoryPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(ShopCouponHistoryPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(ShopCouponHistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopCouponHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
