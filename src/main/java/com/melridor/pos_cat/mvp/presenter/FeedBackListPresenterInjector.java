/*
 * Four independent assignments into the m-prefixed collaborator fields of a FeedBackListPresenter,
 * one per static method, with no validation and no order requirement.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets FeedBackListPresenter's package-visible fields directly.
 */
public final class FeedBackListPresenterInjector {
  /**
   * The setter's name differs from the field it writes, mErrorHandler; null is stored unchanged.
   */
  public static void setErrorHandler(FeedBackListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(FeedBackListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(FeedBackListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * A null instance throws NullPointerException; repeated calls overwrite mAppManager.
   */
  public static void setAppManager(FeedBackListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
