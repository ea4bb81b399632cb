package app.injection;

import android.app.Application;

import app.contract.DisplaceBindMachineModel2;
import app.contract.DisplaceBindMachineView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.DisplaceBindMachinePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds DisplaceBindMachinePresenter from six providers; every get() call returns a fresh
 * presenter.
 */
public final class DisplaceBindMachinePresenterFactory implements b<DisplaceBindMachinePresenter> {
  private final e9.a_2<DisplaceBindMachineModel2> modelProvider;

  private final e9.a_2<DisplaceBindMachineView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Only records the providers; resolution is deferred until a presenter is requested.
   */
  public DisplaceBindMachinePresenterFactory(e9.a_2<DisplaceBindMachineModel2> modelProvider, e9.a_2<DisplaceBindMachineView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DisplaceBindMachinePresenter get() {
    // Uses provideInstance so that the static path and the instance path build presenters
    // identically.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Argument order has to follow the constructor's parameter list.
   */
  public static DisplaceBindMachinePresenterFactory create(e9.a_2<DisplaceBindMachineModel2> modelProvider, e9.a_2<DisplaceBindMachineView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new DisplaceBindMachinePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once, first for the two constructor values and then for the four injected
   * fields.
   */
  public static DisplaceBindMachinePresenter provideInstance(e9.a_2<DisplaceBindMachineModel2> modelProvider, e9.a_2<DisplaceBindMachineView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    DisplaceBindMachinePresenter instance = new DisplaceBindMachinePresenter(modelProvider.get(), repositoryProvider.get());
    // Relies on DisplaceBindMachinePresenterMembersInjector, which writes each value straight into
    // the matching field after construction.
    DisplaceBindMachinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DisplaceBindMachinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DisplaceBindMachinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DisplaceBindMachinePresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
