/*
 * Supplies RealTimeTradePresenter instances to dependency injection. The presenter is built from a
 * SettlementModel2 and a RealTimeTradeView, then RealTimeTradePresenterInjector assigns four
 * further dependencies. The factory stores providers only and forwards them from get() to
 * newInstance, which does all the resolving, so each get() yields a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.RealTimeTradeView;
import app.contract.SettlementModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.RealTimeTradePresenter;
import com.melridor.pos_cat.mvp.presenter.RealTimeTradePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class RealTimeTradePresenterFactory implements Factory<RealTimeTradePresenter> {
  private final Provider<SettlementModel2> primaryModelProvider;

  /**
   * Provides the RealTimeTradeView passed as the second constructor argument.
   */
  private final Provider<RealTimeTradeView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is fetched or checked here; problems with any provider surface on the first get().
   */
  public RealTimeTradePresenterFactory(Provider<SettlementModel2> primaryModelProvider,
      Provider<RealTimeTradeView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RealTimeTradePresenter get() {
    // Delegates so that get() and newInstance share a single construction path.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RealTimeTradePresenterFactory create(
      Provider<SettlementModel2> primaryModelProvider,
      Provider<RealTimeTradeView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds a new factory from the providers exactly as the constructor would.
    return new RealTimeTradePresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RealTimeTradePresenter newInstance(
      Provider<SettlementModel2> primaryModelProvider, Provider<RealTimeTradeView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The settlement model and the view are resolved, in that order, before the presenter exists,
    // and they are the only dependencies visible to its constructor.
    RealTimeTradePresenter instance = new RealTimeTradePresenter(primaryModelProvider.get(), secondModelProvider.get());
    // Setters run after construction: error handler, then application, then the two below.
    RealTimeTradePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    RealTimeTradePresenterInjector.setApplication(instance, applicationProvider.get());
    // This injector uses set-style names. The ImageLoader value goes to setImageLoader and the AppManager value
    // to setAppManager.
    RealTimeTradePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    RealTimeTradePresenterInjector.setAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four setters applied; a provider exception anywhere above
    // propagates instead.
    return instance;
  }
}
