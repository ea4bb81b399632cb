/*
 * Builds DiscoverShareVideoPresenter instances for Dagger. The factory keeps six providers, and
 * get() passes them to provideInstance. There the presenter is constructed from a PageListModel
 * and a ShareVideoView, then given an error handler, Application, image loader and AppManager
 * through DiscoverShareVideoPresenterInjector. A new presenter comes back on every call.
 */
package app.injection;

import android.app.Application;

import app.contract.PageListModel;
import app.contract.ShareVideoView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DiscoverShareVideoPresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverShareVideoPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Factory for DiscoverShareVideoPresenter.
 */
public final class DiscoverShareVideoPresenterFactory implements Factory<DiscoverShareVideoPresenter> {
  /**
   * Supplies the PageListModel handed to the presenter constructor first.
   */
  private final Provider<PageListModel> repositoryProvider;

  /**
   * Supplies the ShareVideoView handed to the presenter constructor second.
   */
  private final Provider<ShareVideoView> modelProvider;

  /**
   * Read once per presenter for injectErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Read once per presenter for injectApplication.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Carries the ImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Carries the AppManager that provideInstance hands to injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the six fields; every provider stays unread until a presenter is requested.
   */
  public DiscoverShareVideoPresenterFactory(
      Provider<PageListModel> repositoryProvider,
      Provider<ShareVideoView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor with identical effect.
   */
  public static DiscoverShareVideoPresenterFactory create(
      Provider<PageListModel> repositoryProvider,
      Provider<ShareVideoView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiscoverShareVideoPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works directly on the given providers and calls get() on each exactly once, so the number of
   * lookups per presenter is six.
   */
  public static DiscoverShareVideoPresenter provideInstance(
      Provider<PageListModel> repositoryProvider,
      Provider<ShareVideoView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Resolves the two constructor dependencies before anything else; the four later fields are
    // unset during construction.
    DiscoverShareVideoPresenter instance = new DiscoverShareVideoPresenter(repositoryProvider.get(), modelProvider.get());
    DiscoverShareVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DiscoverShareVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
    DiscoverShareVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DiscoverShareVideoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // All four injections have completed by now; if a provider threw earlier, this line is not
    // reached.
    return instance;
  }

  @Override
  public DiscoverShareVideoPresenter get() {
    // Each call rebuilds from scratch instead of returning a stored presenter.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
