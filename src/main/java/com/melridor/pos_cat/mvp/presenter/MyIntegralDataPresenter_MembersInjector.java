/*
 * Hands four shared services to a MyIntegralDataPresenter by assigning each to its field from its
 * own static method, with no return value.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyIntegralDataPresenter's collaborator fields.
 */
public final class MyIntegralDataPresenter_MembersInjector {
  /**
   * Calling twice keeps only the last handler.
   */
  public static void injectErrorHandler(MyIntegralDataPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MyIntegralDataPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MyIntegralDataPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Needs the appManager field to be reachable from this package, so it cannot be private.
   */
  public static void injectAppManager(MyIntegralDataPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
