package app.injection;

import android.app.Application;

import app.contract.MachineReceiveContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineReceivePresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a MachineReceivePresenter from six providers. No instance is cached, so every get()
 * returns a new presenter.
 */
public final class MachineReceivePresenterFactory implements b<MachineReceivePresenter> {
  private final a_2<MachineReceiveContract.Model> modelProvider;

  private final a_2<MachineReceiveContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so a provider may still be
   * unready at this point.
   */
  public MachineReceivePresenterFactory(a_2<MachineReceiveContract.Model> modelProvider,
      a_2<MachineReceiveContract.View> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, for callers that wire factories
   * through static calls.
   */
  public static MachineReceivePresenterFactory create(
      a_2<MachineReceiveContract.Model> modelProvider,
      a_2<MachineReceiveContract.View> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    return new MachineReceivePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        dataManagerProvider);
  }

  /**
   * The model and view are passed to the constructor. The other four are assigned afterwards, so
   * the presenter constructor cannot rely on them being set.
   */
  public static MachineReceivePresenter provideInstance(
      a_2<MachineReceiveContract.Model> modelProvider,
      a_2<MachineReceiveContract.View> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    // Providers are read in this order: model, view, error handler, application, then the last
    // two. Keep the order if any provider has side effects.
    MachineReceivePresenter instance =
        new MachineReceivePresenter(modelProvider.get(), rootViewProvider.get());
    MachineReceivePresenterInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    MachineReceivePresenterInjector.injectApplication(instance, applicationProvider.get());
    MachineReceivePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MachineReceivePresenterInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public MachineReceivePresenter get() {
    // Each call resolves every provider again instead of reusing an earlier result.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        dataManagerProvider);
  }
}
