/*
 * Four static methods, one per field, assign the error handler, application, image loader and app
 * manager of a BuyCouponPresenter without checking them.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets BuyCouponPresenter's collaborator fields.
 */
public final class BuyCouponPresenter_MembersInjector {
  public static void injectErrorHandler(BuyCouponPresenter instance, RxErrorHandler value) {
    instance.mErrorHandler = value;
  }

  public static void injectApplication(BuyCouponPresenter instance, Application value) {
    instance.mApplication = value;
  }

  public static void injectImageLoader(BuyCouponPresenter instance, ImageLoader value) {
    instance.mImageLoader = value;
  }

  /**
   * Writes mAppManager directly; the field must stay reachable from this package for this to
   * compile.
   */
  public static void injectAppManager(BuyCouponPresenter instance, AppManager value) {
    instance.mAppManager = value;
  }
}
