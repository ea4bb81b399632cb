package app.injection;

import android.app.Application;

import app.contract.LocationModel;
import app.contract.SettingView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Builds TakeMoneyEnterCodePresenter from six providers, creating a new presenter on each get()
 * call.
 */
public final class TakeMoneyEnterCodePresenterFactory implements Factory<TakeMoneyEnterCodePresenter> {
  private final Provider<LocationModel> modelProvider;

  private final Provider<SettingView2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Holds the providers only; each is called later, once per built presenter.
   */
  public TakeMoneyEnterCodePresenterFactory(Provider<LocationModel> modelProvider, Provider<SettingView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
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
  public static TakeMoneyEnterCodePresenterFactory create(Provider<LocationModel> modelProvider, Provider<SettingView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    return new TakeMoneyEnterCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Resolves the two constructor dependencies first, then injects the remaining four fields into
   * the constructed instance.
   */
  public static TakeMoneyEnterCodePresenter provideInstance(Provider<LocationModel> modelProvider, Provider<SettingView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    TakeMoneyEnterCodePresenter instance = new TakeMoneyEnterCodePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection runs after construction, so the constructor must not read these fields.
    TakeMoneyEnterCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    TakeMoneyEnterCodePresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
