/*
 * Fills the four collaborator fields of a GTAddMerchantPresenter by direct assignment, one static
 * method per field, with no ordering between calls and no state kept between them.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a GTAddMerchantPresenter that its factory fills after construction.
 */
public final class GTAddMerchantPresenterMembersInjector {
  public static void injectErrorHandler(GTAddMerchantPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(GTAddMerchantPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(GTAddMerchantPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A repeated call simply replaces appManager; the earlier reference is dropped.
   */
  public static void injectAppManager(GTAddMerchantPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
