package app.injection;

import android.app.Application;

import contract.SettlementContract;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PayPresenter;
import com.melridor.pos_cat.mvp.presenter.PayPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Builds a PayPresenter against SettlementContract, returning a new instance per get().
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final Provider<SettlementContract.Model> modelProvider;

  private final Provider<SettlementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Stores the providers only, so construction has no side effects.
   */
  public PayPresenterFactory(Provider<SettlementContract.Model> modelProvider,
      Provider<SettlementContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PayPresenterFactory create(Provider<SettlementContract.Model> modelProvider,
      Provider<SettlementContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new PayPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go through the constructor. The four remaining members are set after
   * construction, so the constructor cannot read them.
   */
  public static PayPresenter provideInstance(Provider<SettlementContract.Model> modelProvider,
      Provider<SettlementContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The model provider is called before the view provider.
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    PayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PayPresenterInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public PayPresenter get() {
    // Nothing is cached, so every call resolves all six providers.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
