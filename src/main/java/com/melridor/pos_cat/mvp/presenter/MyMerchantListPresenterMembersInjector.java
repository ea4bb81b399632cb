/*
 * Fills the four collaborator fields of a MyMerchantListPresenter through static single-assignment
 * methods that share no state and can be called in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a MyMerchantListPresenter that its factory fills after construction.
 */
public final class MyMerchantListPresenterMembersInjector {
  public static void injectErrorHandler(MyMerchantListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MyMerchantListPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * The imageLoader field must stay reachable from this package; null is accepted and stored.
   */
  public static void injectImageLoader(MyMerchantListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(MyMerchantListPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
