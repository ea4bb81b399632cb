/*
 * Writes the error handler, app manager, image loader and application into a MyMachinePresenter,
 * one static assignment each; since every method touches its own field, the order of calls has no
 * effect.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MyMachinePresenter's framework fields directly (DaggerMyMachineComponent).
 */
public final class MyMachinePresenter_MembersInjector {
  public static void injectErrorHandler(MyMachinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MyMachinePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(MyMachinePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Reference assignment with no null check; calling again replaces the stored Application.
   */
  public static void injectApplication(MyMachinePresenter instance, Application application) {
    instance.application = application;
  }
}
