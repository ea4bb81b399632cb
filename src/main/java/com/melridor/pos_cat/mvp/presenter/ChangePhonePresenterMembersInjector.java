/*
 * Four static methods each store one framework helper in a ChangePhonePresenter: app manager,
 * application, error handler and image loader.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets ChangePhonePresenter's package-visible fields directly, so renaming a field or making it
 * private breaks this class.
 */
public final class ChangePhonePresenterMembersInjector {
  /**
   * Listed first here, but order is free: each method writes only its own field, keeps no state
   * and checks nothing, so a repeat call overwrites.
   */
  public static void injectAppManager(ChangePhonePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ChangePhonePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(ChangePhonePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(ChangePhonePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
