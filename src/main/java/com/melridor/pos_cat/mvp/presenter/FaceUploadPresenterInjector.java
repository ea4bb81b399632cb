/*
 * Although the method names drop the prefix, each one writes the matching m-prefixed field of a
 * FaceUploadPresenter. The four writes are independent, so their order does not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceUploadPresenter that its factory fills after construction.
 */
public final class FaceUploadPresenterInjector {
  /**
   * Assigns mErrorHandler, not a field named errorHandler; null is stored as is.
   */
  public static void injectErrorHandler(FaceUploadPresenter instance, RxErrorHandler value) {
    instance.mErrorHandler = value;
  }

  public static void injectApplication(FaceUploadPresenter instance, Application value) {
    instance.mApplication = value;
  }

  public static void injectImageLoader(FaceUploadPresenter instance, ImageLoader value) {
    instance.mImageLoader = value;
  }

  /**
   * A null instance throws NullPointerException; a repeated call overwrites mAppManager.
   */
  public static void injectAppManager(FaceUploadPresenter instance, AppManager value) {
    instance.mAppManager = value;
  }
}
