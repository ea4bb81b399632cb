package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineFeeTemplatePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters that write straight into fields of a MachineFeeTemplatePresenter; each call
 * overwrites the previous value.
 */
public final class MachineFeeTemplatePresenterMembersInjector implements b<MachineFeeTemplatePresenter> {
  public static void injectImageLoader(MachineFeeTemplatePresenter presenter, d_2 appManager) {
    presenter.imageLoader = appManager;
  }
  
  public static void injectApplication(MachineFeeTemplatePresenter presenter, Application application) {
    // Plain assignment with no check, so a null passed in is stored as is.
    presenter.application = application;
  }
  
  public static void injectErrorHandler(MachineFeeTemplatePresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectAppManager(MachineFeeTemplatePresenter presenter, c_2 imageLoader) {
    presenter.appManager = imageLoader;
  }
}
