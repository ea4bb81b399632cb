/*
 * Sets the four framework fields of a MachineFeeTemplatePresenter through static methods, so the
 * code that builds a presenter can fill them in after construction.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineFeeTemplatePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineFeeTemplatePresenterMembersInjector {
  /**
   * Writes the field directly with no null check; calling it again replaces the earlier value.
   */
  public static void injectAppManager(MachineFeeTemplatePresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
  
  public static void injectApplication(MachineFeeTemplatePresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectErrorHandler(MachineFeeTemplatePresenter presenter, RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }
  
  public static void injectImageLoader(MachineFeeTemplatePresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
