/*
 * Static setters used by MachineTransactionPresenterFactory.newInstance to fill four dependency
 * fields of a freshly built MachineTransactionPresenter, called there in the order error handler,
 * application, image loader, app manager. Each writes one field without checks, so that order is
 * not required and a null argument is stored as given.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineTransactionPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineTransactionPresenterInjector {

  public static void injectAppManager(MachineTransactionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MachineTransactionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MachineTransactionPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The logger argument is an ImageLoader and is written to imageLoader.
   */
  public static void injectImageLoader(MachineTransactionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
