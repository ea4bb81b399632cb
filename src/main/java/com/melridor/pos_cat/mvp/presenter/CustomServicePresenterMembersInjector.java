/*
 * Writes four app-wide services into an existing CustomServicePresenter's fields with plain
 * assignments; no state is kept here, and each method is independent of the others.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets the app component's services onto a CustomServicePresenter after construction, under the
 * names its factory calls.
 */
public final class CustomServicePresenterMembersInjector {
  /**
   * The presenter's errorHandler field must be visible from this package for this write to
   * compile; a null argument is stored without complaint.
   */
  public static void injectErrorHandler(CustomServicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CustomServicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CustomServicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CustomServicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
