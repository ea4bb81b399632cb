/*
 * Static helpers that assign the app manager, application, error handler and image loader directly
 * to MachineSearchPresenter fields. MachineSearchPresenterFactory calls all four right after
 * constructing the presenter.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSearchPresenterMembersInjector {
  /**
   * These writes cross packages, so the target fields must stay public; no null check is made
   * before a value is stored.
   */
  public static void injectAppManager(MachineSearchPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(MachineSearchPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(MachineSearchPresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineSearchPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
