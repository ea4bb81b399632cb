/*
 * Gives Dagger a way to build MachineDisplacePresenter objects. The factory stores six providers,
 * and its get() passes them to the static newInstance. That method creates the presenter from a
 * MachineDisplaceContractModel and a MachineDisplaceInterface value. It then completes it with
 * four framework members through MachineDisplacePresenterInjector. Construction always happens
 * before injection, and nothing is reused across calls.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineDisplaceContractModel;
import app.contract.MachineDisplaceInterface;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineDisplacePresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineDisplacePresenterFactory implements Factory<MachineDisplacePresenter> {
  /**
   * The model and view providers are used for the constructor call; the other four fill members
   * after the presenter exists.
   */
  private final Provider<MachineDisplaceContractModel> modelProvider;
  private final Provider<MachineDisplaceInterface> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> dataProvider;
  /**
   * Despite its name, managerProvider yields the AppManager, while dataProvider supplies the
   * ImageLoader.
   */
  private final Provider<AppManager> managerProvider;



  /**
   * Captures the providers without resolving them; building the factory therefore has no effect on
   * the dependencies it points to.
   */
  public MachineDisplacePresenterFactory(Provider<MachineDisplaceContractModel> model,
                                          Provider<MachineDisplaceInterface> view,
                                          Provider<RxErrorHandler> rxErrorHandlerProvider,
                                          Provider<Application> application,
                                          Provider<ImageLoader> data,
                                          Provider<AppManager> manager){
    this.modelProvider = model;
    this.viewProvider = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = application;
    this.dataProvider = data;
    this.managerProvider = manager;
  }


  /**
   * Static creation method that mirrors the constructor parameter for parameter.
   */
  public static MachineDisplacePresenterFactory create(Provider<MachineDisplaceContractModel> modelProvider,
                                                        Provider<MachineDisplaceInterface> viewProvider,
                                                        Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> dataProvider,
                                                        Provider<AppManager> managerProvider){

    return new MachineDisplacePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }


  /**
   * Static so the same construction sequence can run from any set of providers; each provider's
   * get() is called exactly once per invocation.
   */
  public static MachineDisplacePresenter newInstance(Provider<MachineDisplaceContractModel> modelProvider,
                                                            Provider<MachineDisplaceInterface> viewProvider,
                                                            Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<ImageLoader> dataProvider,
                                                            Provider<AppManager> managerProvider) {
    // The presenter constructor receives the model first, then the view, because Java evaluates
    // arguments left to right; none of the injected members are handed over until it returns.
    MachineDisplacePresenter instance = new MachineDisplacePresenter(modelProvider.get(), viewProvider.get());
    // The providers are called once each, in this order: error handler, application, ImageLoader
    // value, AppManager value.
    MachineDisplacePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MachineDisplacePresenterInjector.injectApplication(instance, applicationProvider.get());
    MachineDisplacePresenterInjector.injectImageLoader(instance, dataProvider.get());
    MachineDisplacePresenterInjector.injectAppManager(instance, managerProvider.get());
    // This line is reached only when all six provider calls succeeded; any exception from them
    // propagates to the caller.
    return instance;
  }

  @Override
  public MachineDisplacePresenter get() {
    // Builds a new presenter on each call from the providers captured at construction.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }
}
