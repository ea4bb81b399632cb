/*
 * Stores the app component's shared services into a LoginPresenter, one field per static method,
 * with no reads, checks or return values.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets LoginPresenter's package-visible fields directly, so renaming a field or making it
 * private breaks this class.
 */
public final class LoginPresenterMembersInjector {
  /**
   * Each of the four setters may run in any order; they write disjoint fields.
   */
  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * A later call simply replaces the image loader set earlier.
   */
  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
