package app.injection;

import android.app.Application;

import app.contract.DeviceModel3;
import app.contract.ProductGroupView;

import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenter;
import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Produces a new MachineExchangePresenter for each get(). The model and view are passed to the
 * constructor; the rest is assigned by the setters below.
 */
public final class MachineExchangePresenterFactory implements b<MachineExchangePresenter> {
  private final a_2<DeviceModel3> modelProvider;

  private final a_2<ProductGroupView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public MachineExchangePresenterFactory(
      a_2<DeviceModel3> modelProvider,
      a_2<ProductGroupView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MachineExchangePresenter get() {
    // Same path as the static newPresenter, so both ways of building stay aligned.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point that only captures the providers; nothing is built until get().
   */
  public static MachineExchangePresenterFactory create(
      a_2<DeviceModel3> modelProvider,
      a_2<ProductGroupView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MachineExchangePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static MachineExchangePresenter newPresenter(
      a_2<DeviceModel3> modelProvider,
      a_2<ProductGroupView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The four setter-injected fields are still unset while this constructor runs, so it may use
    // only the model and view.
    MachineExchangePresenter instance = new MachineExchangePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once per build. A throw at any step propagates and leaves no presenter
    // returned.
    MachineExchangePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineExchangePresenterInjector.setApplication(instance, applicationProvider.get());
    MachineExchangePresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MachineExchangePresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
