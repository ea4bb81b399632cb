/*
 * Fills all four collaborator fields of a DataPresenter in a single static call. A private
 * constructor keeps the class from being instantiated, so it is used only through its static
 * method.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets DataPresenter's package-visible fields, which DataPresenterFactory leaves unset.
 */
public final class DataPresenterMembersInjector {
  private DataPresenterMembersInjector() {
  }

  /**
   * The fields are assigned one after another with no null checks, so null arguments are stored as
   * null; a null instance throws NullPointerException on the first line and leaves nothing set.
   */
  public static void injectMembers(DataPresenter instance, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
    instance.errorHandler = errorHandler;
    instance.application = application;
    instance.imageLoader = imageLoader;
    instance.appManager = appManager;
  }
}
