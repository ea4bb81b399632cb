/*
 * Four static setters that write the AppManager, Application, RxErrorHandler and ImageLoader
 * straight into fields of an AddAddressPresenter. The assignments need those fields to be
 * non-private. No setter validates its argument, and none depends on another having run first.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class AddAddressPresenter_MembersInjector {
  public static void injectAppManager(AddAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AddAddressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
