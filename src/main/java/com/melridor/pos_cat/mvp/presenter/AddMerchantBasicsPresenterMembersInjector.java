/*
 * Copies four framework services (error handler, application, image loader, app manager) onto an
 * already built AddMerchantBasicsPresenter, one static method per field, with no state of its own
 * and no required order between the calls.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a AddMerchantBasicsPresenter that its factory fills after construction.
 */
public final class AddMerchantBasicsPresenterMembersInjector {
  /**
   * Plain assignment with no null check: a null argument leaves the field null, and a second call
   * replaces the earlier value.
   */
  public static void injectErrorHandler(AddMerchantBasicsPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(AddMerchantBasicsPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(AddMerchantBasicsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddMerchantBasicsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
