/*
 * Builds CirculateRecordPresenter objects under Dagger's Factory contract. The six providers are
 * held until get() passes them to newInstance. newInstance resolves the model and view providers
 * into the constructor, then hands the error handler, application, image loader and app manager to
 * CirculateRecordPresenterMembersInjector. Each call returns a new presenter object; whether its
 * dependencies are shared depends on the providers supplied.
 */
package app.injection;

import android.app.Application;

import app.contract.BaseLoadingView;
import app.contract.CirculateRecordModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CirculateRecordPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CirculateRecordPresenterFactory implements Factory<CirculateRecordPresenter> {
  /**
   * Supplies the constructor's first argument, and the view provider below supplies the second;
   * both are resolved only inside newInstance.
   */
  private final Provider<CirculateRecordModel2> firstProvider;

  private final Provider<BaseLoadingView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(); a null provider
   * is accepted here and only fails later, when newInstance calls get() on it.
   */
  public CirculateRecordPresenterFactory(Provider<CirculateRecordModel2> firstProvider, Provider<BaseLoadingView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor; it adds no checks and no caching.
   */
  public static CirculateRecordPresenterFactory create(Provider<CirculateRecordModel2> firstProvider, Provider<BaseLoadingView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CirculateRecordPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CirculateRecordPresenter newInstance(Provider<CirculateRecordModel2> firstProvider, Provider<BaseLoadingView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider.
    CirculateRecordPresenter circulateRecordPresenter = new CirculateRecordPresenter(firstProvider.get(), secondProvider.get());
    // These four injections run after the constructor has returned, so the presenter's constructor
    // cannot rely on any of them being set.
    CirculateRecordPresenterMembersInjector.injectErrorHandler(circulateRecordPresenter, errorHandlerProvider.get());
    CirculateRecordPresenterMembersInjector.injectApplication(circulateRecordPresenter, applicationProvider.get());
    CirculateRecordPresenterMembersInjector.injectImageLoader(circulateRecordPresenter, imageLoaderProvider.get());
    CirculateRecordPresenterMembersInjector.injectAppManager(circulateRecordPresenter, appManagerProvider.get());
    return circulateRecordPresenter;
  }

  /**
   * Each call runs the full build again, so two calls yield two distinct presenter objects.
   */
  @Override
  public CirculateRecordPresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
