package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineDisplacePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Static setters that write straight into the presenter's fields; each call overwrites the
 * previous value, and a null argument is stored as given.
 */
public final class MachineDisplacePresenterInjector {

  public static void injectDataManager(MachineDisplacePresenter instance, AppManager dataManager) {
    instance.appManager = dataManager;
  }

  public static void injectApplication(MachineDisplacePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MachineDisplacePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The parameter named logger is the ImageLoader and lands in the imageLoader field.
   */
  public static void injectLogger(MachineDisplacePresenter instance, ImageLoader logger) {
    instance.imageLoader = logger;
  }
}
