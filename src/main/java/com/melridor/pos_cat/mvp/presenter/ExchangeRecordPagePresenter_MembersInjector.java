/*
 * Writes an error handler, the application, an image loader and an app manager into an
 * ExchangeRecordPagePresenter, one field per static method. The writes are independent, so any
 * order works.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ExchangeRecordPagePresenter's collaborator fields.
 */
public final class ExchangeRecordPagePresenter_MembersInjector {
  /**
   * The value is stored as is; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(ExchangeRecordPagePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(ExchangeRecordPagePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(ExchangeRecordPagePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * A repeated call replaces the earlier appManager.
   */
  public static void injectAppManager(ExchangeRecordPagePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
