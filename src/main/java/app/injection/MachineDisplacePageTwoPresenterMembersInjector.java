/*
 * Static setters that write an app manager, application, error handler and image loader straight
 * into the fields of a MachineDisplacePageTwoPresenter; the class itself holds no state.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageTwoPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineDisplacePageTwoPresenterMembersInjector {
  /**
   * The presenter lives in another package, so these direct field writes compile only while its
   * fields stay public; each value is stored as given, with no null check.
   */
  public static void injectAppManager(MachineDisplacePageTwoPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(MachineDisplacePageTwoPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(MachineDisplacePageTwoPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineDisplacePageTwoPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
