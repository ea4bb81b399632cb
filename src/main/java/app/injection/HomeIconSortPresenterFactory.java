/*
 * Each get pulls exactly one value from each of the six providers, so whether the model and view
 * are shared depends on the providers passed in, not on this factory. The factory holds only the
 * providers and keeps no instance, so callers wanting a single presenter must wrap it, for example
 * in DoubleCheck. The static create and the public constructor produce equivalent factories.
 */
package app.injection;

import android.app.Application;

import app.contract.HomeIconSortModel2;
import app.contract.HomeIconSortView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.HomeIconSortPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomeIconSortPresenter per get call and sets its framework fields through
 * HomeIconSortMembersInjector.
 */
public final class HomeIconSortPresenterFactory implements Factory<HomeIconSortPresenter> {
  private final Provider<HomeIconSortModel2> modelProvider;

  private final Provider<HomeIconSortView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public HomeIconSortPresenterFactory(Provider<HomeIconSortModel2> modelProvider, Provider<HomeIconSortView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HomeIconSortPresenterFactory create(Provider<HomeIconSortModel2> modelProvider, Provider<HomeIconSortView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeIconSortPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomeIconSortPresenter get() {
    // Model and view are fetched before any service, so a failing model provider stops creation
    // before the services are requested.
    HomeIconSortPresenter instance = new HomeIconSortPresenter(modelProvider.get(), viewProvider.get());
    // The four services are set after construction, so the presenter's constructor runs without
    // them.
    HomeIconSortMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeIconSortMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeIconSortMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeIconSortMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four services are set.
    return instance;
  }
}
