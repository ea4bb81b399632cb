package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultSinglePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static field setters for MachineSearchResultSinglePresenter. Each one assigns a single field
 * directly on the given instance and does nothing else.
 */
public final class MachineSearchResultSinglePresenterInjector implements b<MachineSearchResultSinglePresenter> {
  /**
   * Holds no state; every setter is static.
   */
  public MachineSearchResultSinglePresenterInjector() {
  }

  public static void setDataManager(MachineSearchResultSinglePresenter instance,
      d_2 DataManager) {
    // Assigns straight to the field with no null check, so a null argument is stored as is.
    instance.imageLoader = DataManager;
  }

  public static void setApplication(MachineSearchResultSinglePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(MachineSearchResultSinglePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(MachineSearchResultSinglePresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }
}
