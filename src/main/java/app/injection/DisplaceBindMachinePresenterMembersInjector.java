package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.DisplaceBindMachinePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Writes the four framework fields of DisplaceBindMachinePresenter directly. Each call replaces
 * the field's previous value.
 */
public final class DisplaceBindMachinePresenterMembersInjector implements b<DisplaceBindMachinePresenter> {
  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectDataManager(DisplaceBindMachinePresenter instance,
      d_2 dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectApplication(DisplaceBindMachinePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(DisplaceBindMachinePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(DisplaceBindMachinePresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }
}
