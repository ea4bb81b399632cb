/*
 * Static setters that each assign one collaborator to a GTAddMerchantChoicePresenter field. They
 * keep no state and write separate fields, so their order is free and repeating a call keeps the
 * newest value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a GTAddMerchantChoicePresenter that its component fills after construction.
 */
public final class GTAddMerchantChoicePresenter_MembersInjector {
  /**
   * Null is stored as passed; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(GTAddMerchantChoicePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(GTAddMerchantChoicePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(GTAddMerchantChoicePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Direct field write, so the presenter's appManager must not be private.
   */
  public static void injectAppManager(GTAddMerchantChoicePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
