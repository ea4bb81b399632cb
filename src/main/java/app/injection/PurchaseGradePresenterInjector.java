/*
 * Injects four dependencies into a PurchaseGradePresenter. Each static method writes one argument
 * directly into one field of the given presenter, with no checks, so a null argument is stored as
 * null.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class PurchaseGradePresenterInjector {
  public static void injectAppManager(PurchaseGradePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PurchaseGradePresenter instance, Application _mApplication) {
    instance.application = _mApplication;
  }

  /**
   * The Application value lands in the field application, while the error handler lands in
   * mErrorHandler. These field names differ from the parameter names.
   */
  public static void injectErrorHandler(PurchaseGradePresenter instance,
      RxErrorHandler _mErrorHandler) {
    instance.mErrorHandler = _mErrorHandler;
  }

  public static void injectImageLoader(PurchaseGradePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
