/*
 * Assigns four collaborators to a PointExchangeConfirmPresenter, each by a single field write in
 * its own static method.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets PointExchangeConfirmPresenter's collaborator fields.
 */
public final class PointExchangeConfirmPresenterMembersInjector {
  /**
   * Null values are stored without complaint.
   */
  public static void injectErrorHandler(PointExchangeConfirmPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(PointExchangeConfirmPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * Each call replaces the loader set before it.
   */
  public static void injectImageLoader(PointExchangeConfirmPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * None of the setters reads another field, so call order is free.
   */
  public static void injectAppManager(PointExchangeConfirmPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
