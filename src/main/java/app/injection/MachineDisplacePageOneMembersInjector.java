package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageOnePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters that write the fields of a presenter that already exists. They assign the value
 * directly and check nothing, so a null argument leaves a null field.
 */
public final class MachineDisplacePageOneMembersInjector implements b<MachineDisplacePageOnePresenter> {
  public static void injectErrorHandler(MachineDisplacePageOnePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MachineDisplacePageOnePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter is named imageLoader and is stored in the imageLoader field, even though the
   * method is called injectAppManager.
   */
  public static void injectAppManager(MachineDisplacePageOnePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The d_2 value is stored in the appManager field, even though the method is called
   * injectRepository.
   */
  public static void injectRepository(MachineDisplacePageOnePresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
