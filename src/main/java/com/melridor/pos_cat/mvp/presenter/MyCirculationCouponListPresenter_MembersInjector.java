/*
 * Writes four collaborators into a MyCirculationCouponListPresenter, each through a static method
 * whose whole body is one field assignment, so the methods may run in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyCirculationCouponListPresenter's collaborator fields (MyCirculationCouponListPresenterFactory).
 */
public final class MyCirculationCouponListPresenter_MembersInjector {
  /**
   * Whatever value is passed, including null, becomes the presenter's error handler.
   */
  public static void injectErrorHandler(MyCirculationCouponListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MyCirculationCouponListPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MyCirculationCouponListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Overwrites any app manager set earlier.
   */
  public static void injectAppManager(MyCirculationCouponListPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
