package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters that write PurchaseGradePresenter fields directly. None checks for null, so a
 * null argument is stored as given.
 */
public final class PurchaseGradePresenterInjector implements b<PurchaseGradePresenter> {
  /**
   * Overwrites any value already assigned. Calling it twice keeps only the last value.
   */
  public static void injectDataManager(PurchaseGradePresenter instance, d_2 _mDataManager) {
    instance.imageLoader = _mDataManager;
  }

  public static void injectApplication(PurchaseGradePresenter instance, Application _mApplication) {
    instance.application = _mApplication;
  }

  public static void injectErrorHandler(PurchaseGradePresenter instance,
      RxErrorHandler _mErrorHandler) {
    instance.errorHandler = _mErrorHandler;
  }

  public static void injectAppManager(PurchaseGradePresenter instance,
      c_2 _mAppManager) {
    instance.appManager = _mAppManager;
  }
}
