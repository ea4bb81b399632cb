/*
 * Four static setters that each copy one dependency into an OrderListPagePresenter field:
 * AppManager, Application, RxErrorHandler or ImageLoader. They compile only while the fields stay
 * non-private. They validate nothing, so a null argument leaves the field null.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class OrderListPagePresenter_MembersInjector {
  public static void injectAppManager(OrderListPagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(OrderListPagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(OrderListPagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(OrderListPagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
