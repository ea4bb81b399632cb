/*
 * Gives a CertificatePresenter its error handler, application, image loader and app manager by
 * writing each into an m-prefixed field from its own static method.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CertificatePresenter's package-visible fields directly.
 */
public final class CertificatePresenter_MembersInjector {
  /**
   * No null check and no return value: the argument is stored as is and a later call replaces it.
   */
  public static void injectErrorHandler(CertificatePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CertificatePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CertificatePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CertificatePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
