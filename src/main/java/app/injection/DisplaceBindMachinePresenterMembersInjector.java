/*
 * Static setters that write framework dependencies straight into a DisplaceBindMachinePresenter's
 * fields. DisplaceBindMachinePresenterFactory calls all four right after construction. Because
 * they assign from another package, those presenter fields must be public.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.DisplaceBindMachinePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DisplaceBindMachinePresenterMembersInjector {
  public static void injectAppManager(DisplaceBindMachinePresenter instance,
      AppManager appManager) {
    // A plain assignment: a second call replaces the earlier value, and null is stored as given.
    instance.mAppManager = appManager;
  }

  public static void injectApplication(DisplaceBindMachinePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(DisplaceBindMachinePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(DisplaceBindMachinePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
