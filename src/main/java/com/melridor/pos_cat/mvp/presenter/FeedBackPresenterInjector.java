/*
 * Copies collaborators into the m-prefixed fields of a FeedBackPresenter, one field per static
 * method. The writes are independent, so they can come in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets FeedBackPresenter's package-visible fields directly.
 */
public final class FeedBackPresenterInjector {
  /**
   * Stores into mErrorHandler with no null check; a null instance throws NullPointerException.
   */
  public static void setErrorHandler(FeedBackPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(FeedBackPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * mAppManager must stay visible within this package for this assignment to compile.
   */
  public static void setAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
