/*
 * Places four framework services onto a MyIntegralPresenter by direct field writes from static
 * methods, each independent and free of state.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyIntegralPresenter's collaborator fields.
 */
public final class MyIntegralPresenterMembersInjector {
  public static void injectErrorHandler(MyIntegralPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MyIntegralPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MyIntegralPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Null is stored as given, and the last AppManager passed is the one the presenter keeps.
   */
  public static void injectAppManager(MyIntegralPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
