/*
 * Plain static assignments that put an error handler, the application, an image loader and an app
 * manager into a CommitOrderPresenter. Each setter writes its own field, so the order of calls
 * does not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CommitOrderPresenter's collaborator fields.
 */
public final class CommitOrderPresenterInjector {
  /**
   * A null value is stored as is; a null instance throws NullPointerException.
   */
  public static void setErrorHandler(CommitOrderPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void setApplication(CommitOrderPresenter instance, Application value) {
    instance.application = value;
  }

  public static void setImageLoader(CommitOrderPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * The last call wins, because each call overwrites the field.
   */
  public static void setAppManager(CommitOrderPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
