/*
 * Injects four shared services into a MyAddressListPresenter by writing each to its field from a
 * separate static method.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MyAddressListPresenter's collaborator fields.
 */
public final class MyAddressListPresenter_MembersInjector {
  public static void injectErrorHandler(MyAddressListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  /**
   * Reference assignment only: the application object is shared, not duplicated.
   */
  public static void injectApplication(MyAddressListPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MyAddressListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Independent of the other setters, so call order is free.
   */
  public static void injectAppManager(MyAddressListPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
