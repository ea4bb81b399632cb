/*
 * Each static method stores its argument directly in the matching field of a
 * TransactionMerchantStatisticalPresenter, touches no other field, and keeps no state here.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a TransactionMerchantStatisticalPresenter that its component fills after
 * construction.
 */
public final class TransactionMerchantStatisticalPresenter_MembersInjector {
  /**
   * Nothing guards against null or repeat calls: the given value is stored, and the last call for
   * a field wins.
   */
  public static void injectErrorHandler(TransactionMerchantStatisticalPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(TransactionMerchantStatisticalPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(TransactionMerchantStatisticalPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(TransactionMerchantStatisticalPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
