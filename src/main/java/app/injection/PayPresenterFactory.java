/*
 * Wires a PayPresenter together in two steps. SettlementModel and PayView values go to the
 * constructor. PayPresenterInjector then sets the error handler, Application, ImageLoader and
 * AppManager. Factory state is just the six providers, fixed at construction. Both get() and
 * outside callers reach the same static provideInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.PayView;
import app.contract.SettlementModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PayPresenter;
import com.melridor.pos_cat.mvp.presenter.PayPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Builds a PayPresenter against SettlementModel and PayView, returning a new instance per get().
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  /**
   * Providers are stored without null checks. A null one fails with a NullPointerException when a
   * build calls its get().
   */
  private final Provider<SettlementModel> modelProvider;

  private final Provider<PayView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayPresenterFactory(Provider<SettlementModel> modelProvider,
      Provider<PayView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static wrapper around the constructor that keeps the same parameter order.
   */
  public static PayPresenterFactory create(Provider<SettlementModel> modelProvider,
      Provider<PayView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PayPresenter provideInstance(Provider<SettlementModel> modelProvider,
      Provider<PayView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The SettlementModel is fetched before the PayView because of left-to-right argument
    // evaluation. The injected members are assigned only after the constructor has returned.
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    // Members are injected in the order error handler, Application, ImageLoader, AppManager. A
    // throwing provider ends the build, and the partly injected presenter is dropped.
    PayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public PayPresenter get() {
    // Every call re-reads the six providers. Values are shared between presenters only where a
    // provider itself returns the same object.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
