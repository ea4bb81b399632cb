/*
 * Fills the four helper fields of an AddMerchantChoicePresenter, one static method per field, by
 * direct assignment with nothing validated.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a AddMerchantChoicePresenter that its factory fills after construction.
 */
public final class AddMerchantChoicePresenterMembersInjector {
  public static void injectErrorHandler(AddMerchantChoicePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(AddMerchantChoicePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(AddMerchantChoicePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Each setter writes only its own field, so calling the four in another order gives the same
   * result.
   */
  public static void injectAppManager(AddMerchantChoicePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
