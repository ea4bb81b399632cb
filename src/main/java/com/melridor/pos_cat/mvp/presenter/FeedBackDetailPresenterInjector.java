/*
 * Each static setter stores one collaborator in the m-prefixed field of a FeedBackDetailPresenter.
 * They share no state and write different fields, so any call order gives the same result.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets FeedBackDetailPresenter's package-visible fields directly.
 */
public final class FeedBackDetailPresenterInjector {
  /**
   * Writes mErrorHandler without checks; null is kept, and a null instance throws
   * NullPointerException.
   */
  public static void setErrorHandler(FeedBackDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(FeedBackDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(FeedBackDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * The most recent call determines mAppManager.
   */
  public static void setAppManager(FeedBackDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
