/*
 * Four independent static assignments into the collaborator fields of an ExchangeRecordPresenter.
 * The class holds no state and checks nothing, so the calls may come in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ExchangeRecordPresenter's collaborator fields.
 */
public final class ExchangeRecordPresenter_MembersInjector {
  /**
   * Null values are stored unchanged; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(ExchangeRecordPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(ExchangeRecordPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(ExchangeRecordPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * The newest value overwrites any appManager set earlier.
   */
  public static void injectAppManager(ExchangeRecordPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
