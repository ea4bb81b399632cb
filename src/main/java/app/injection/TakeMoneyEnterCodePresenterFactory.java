package app.injection;

import android.app.Application;

import app.contract.LocationModel;
import app.contract.SettingView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds TakeMoneyEnterCodePresenter from six providers, creating a new presenter on each get()
 * call.
 */
public final class TakeMoneyEnterCodePresenterFactory implements b<TakeMoneyEnterCodePresenter> {
  private final e9.a_2<LocationModel> modelProvider;

  private final e9.a_2<SettingView2> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Holds the providers only; each is called later, once per built presenter.
   */
  public TakeMoneyEnterCodePresenterFactory(e9.a_2<LocationModel> modelProvider, e9.a_2<SettingView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TakeMoneyEnterCodePresenter get() {
    // Routes through provideInstance so that both ways of obtaining a presenter behave the same.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Keep the argument order identical to the constructor's.
   */
  public static TakeMoneyEnterCodePresenterFactory create(e9.a_2<LocationModel> modelProvider, e9.a_2<SettingView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new TakeMoneyEnterCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Resolves the two constructor dependencies first, then injects the remaining four fields into
   * the constructed instance.
   */
  public static TakeMoneyEnterCodePresenter provideInstance(e9.a_2<LocationModel> modelProvider, e9.a_2<SettingView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    TakeMoneyEnterCodePresenter instance = new TakeMoneyEnterCodePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection runs after construction, so the constructor must not read these fields.
    TakeMoneyEnterCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
