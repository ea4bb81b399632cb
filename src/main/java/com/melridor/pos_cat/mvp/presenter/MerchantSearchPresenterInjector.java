/*
 * Stores the RxErrorHandler, Application, ImageLoader and AppManager on an existing
 * MerchantSearchPresenter, each by a single static assignment with no checks and no ordering.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a MerchantSearchPresenter that its factory fills after construction.
 */
public final class MerchantSearchPresenterInjector {
  public static void injectErrorHandler(MerchantSearchPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MerchantSearchPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MerchantSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A second call discards the previous AppManager reference in favour of the new one.
   */
  public static void injectAppManager(MerchantSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
