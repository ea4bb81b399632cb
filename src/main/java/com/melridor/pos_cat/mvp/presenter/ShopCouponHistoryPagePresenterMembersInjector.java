/*
 * Writes each collaborator into the matching field of a ShopCouponHistoryPagePresenter by plain
 * assignment, one static method per field, holding nothing itself.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ShopCouponHistoryPagePresenter's collaborator fields.
 */
public final class ShopCouponHistoryPagePresenterMembersInjector {
  /**
   * The value is not checked, so null is stored as given, and a later call for the same field
   * replaces the earlier one.
   */
  public static void injectErrorHandler(ShopCouponHistoryPagePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(ShopCouponHistoryPagePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(ShopCouponHistoryPagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopCouponHistoryPagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
