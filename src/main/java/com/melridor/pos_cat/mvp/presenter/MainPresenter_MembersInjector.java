/*
 * Sets the four m-prefixed framework fields of a MainPresenter from static methods; the method
 * names mix injectM* and inject* forms, yet each still writes exactly one field.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets MainPresenter's package-visible fields after construction.
 */
public final class MainPresenter_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated, so only its static methods
   * are usable.
   */
  private MainPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
