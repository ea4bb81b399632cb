/*
 * Sets four dependencies on an already constructed MachineSearchResultSinglePresenter by assigning
 * its fields directly, with one static method per field.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultSinglePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSearchResultSinglePresenterInjector {
  public MachineSearchResultSinglePresenterInjector() {
  }

  public static void setAppManager(MachineSearchResultSinglePresenter instance,
      AppManager appManager) {
    // Plain field writes with no null check: passing null clears the field, and calling a setter
    // again replaces the earlier value.
    instance.appManager = appManager;
  }

  public static void setApplication(MachineSearchResultSinglePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(MachineSearchResultSinglePresenter instance,
      RxErrorHandler errorHandler) {
    // The target field is mErrorHandler, whose name differs from the parameter's.
    instance.mErrorHandler = errorHandler;
  }

  public static void setImageLoader(MachineSearchResultSinglePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
