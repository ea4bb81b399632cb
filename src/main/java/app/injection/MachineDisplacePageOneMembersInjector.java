/*
 * Static setters that each write one dependency straight into a field of a
 * MachineDisplacePageOnePresenter; the class holds no state, and a null instance makes the
 * assignment throw a NullPointerException.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageOnePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineDisplacePageOneMembersInjector {
  public static void injectErrorHandler(MachineDisplacePageOnePresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any earlier handler; a null errorHandler is stored as is.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MachineDisplacePageOnePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The ImageLoader is stored in the imageLoader field.
   */
  public static void injectImageLoader(MachineDisplacePageOnePresenter instance, ImageLoader imageLoader) {
    // No check is made, so a null loader simply clears the field.
    instance.mImageLoader = imageLoader;
  }

  /**
   * The AppManager value is stored in the appManager field.
   */
  public static void injectAppManager(MachineDisplacePageOnePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
