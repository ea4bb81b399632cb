/*
 * Copies four shared services into an IntegralRecordPresenter by direct field assignment; each
 * method touches exactly one field and nothing else.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets IntegralRecordPresenter's collaborator fields.
 */
public final class IntegralRecordPresenterMembersInjector {
  public static void injectErrorHandler(IntegralRecordPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  /**
   * The Application reference is stored, not copied, so the presenter sees the same object as the
   * caller.
   */
  public static void injectApplication(IntegralRecordPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(IntegralRecordPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * A null instance makes this line throw NullPointerException.
   */
  public static void injectAppManager(IntegralRecordPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
