/*
 * Writes the error handler, application, image loader and app manager into a
 * GTMerchantRecordDetailPresenter; every method is a single field assignment, so calling any
 * subset leaves the other fields untouched.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a GTMerchantRecordDetailPresenter that its factory fills after construction.
 */
public final class GTMerchantRecordDetailPresenterMembersInjector {
  public static void injectErrorHandler(GTMerchantRecordDetailPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(GTMerchantRecordDetailPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * The presenter's imageLoader must be non-private and non-final for this line to compile; the
   * reference, not a copy, is stored.
   */
  public static void injectImageLoader(GTMerchantRecordDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GTMerchantRecordDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
