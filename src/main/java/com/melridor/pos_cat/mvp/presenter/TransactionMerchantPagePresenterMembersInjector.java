/*
 * Static methods that each assign one value to the same-named field of a
 * TransactionMerchantPagePresenter, whose fields must be reachable from this package.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a TransactionMerchantPagePresenter that its factory fills after construction.
 */
public final class TransactionMerchantPagePresenterMembersInjector {
  /**
   * Every setter overwrites its field without checks: null is accepted, and the order of the four
   * calls makes no difference.
   */
  public static void injectErrorHandler(TransactionMerchantPagePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(TransactionMerchantPagePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(TransactionMerchantPagePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(TransactionMerchantPagePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
