/*
 * Static setters that write one dependency each (AppManager, Application, RxErrorHandler or
 * ImageLoader) into a GTAddMerchantBasicsPresenter's fields. The assignments rely on those fields
 * being non-private. A null argument is stored as given, and the calls have no required order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GTAddMerchantBasicsPresenter_MembersInjector {
  public static void injectAppManager(GTAddMerchantBasicsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GTAddMerchantBasicsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(GTAddMerchantBasicsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(GTAddMerchantBasicsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
