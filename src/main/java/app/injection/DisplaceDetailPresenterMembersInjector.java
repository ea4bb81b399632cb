package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.DisplaceDetailPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters write presenter fields directly, with no null check and no copy; calling one
 * again replaces the value.
 */
public final class DisplaceDetailPresenterMembersInjector implements b<DisplaceDetailPresenter> {
  public static void injectDataManager(DisplaceDetailPresenter instance, d_2 dataManager) {
    instance.mDataManager = dataManager;
  }

  public static void injectApplication(DisplaceDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(DisplaceDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The c_2 passed as appManager is stored in mImageLoader, not in a field named after it.
   */
  public static void injectAppManager(DisplaceDetailPresenter instance, c_2 appManager) {
    instance.mImageLoader = appManager;
  }
}
