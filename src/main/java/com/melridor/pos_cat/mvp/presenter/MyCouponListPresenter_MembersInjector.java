/*
 * Sets a MyCouponListPresenter's error handler, application, image loader and app manager by
 * direct assignment, one static method each, with nothing returned.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyCouponListPresenter's collaborator fields.
 */
public final class MyCouponListPresenter_MembersInjector {
  public static void injectErrorHandler(MyCouponListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MyCouponListPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * No copy or validation: the given loader object itself is stored.
   */
  public static void injectImageLoader(MyCouponListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * A null presenter argument throws NullPointerException here.
   */
  public static void injectAppManager(MyCouponListPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
