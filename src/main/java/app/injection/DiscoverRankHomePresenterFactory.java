/*
 * Creates DiscoverRankHomePresenter instances for Dagger. The factory keeps six providers from
 * construction; get() forwards them to the static newInstance. newInstance builds the presenter
 * from a DataModel2 and a RankListView, then sets four framework dependencies through
 * DiscoverRankHomePresenterInjector in a fixed order. No instance is cached here, so scoping, if
 * any, must come from the caller's providers.
 */
package app.injection;

import android.app.Application;

import app.contract.DataModel2;
import app.contract.RankListView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DiscoverRankHomePresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverRankHomePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DiscoverRankHomePresenterFactory implements Factory<DiscoverRankHomePresenter> {
  /**
   * The model provider feeds the presenter constructor together with the RankListView provider;
   * the other four only feed the field injections.
   */
  private final Provider<DataModel2> firstProvider;

  private final Provider<RankListView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references; no provider is called, so building the factory never triggers
   * dependency creation.
   */
  public DiscoverRankHomePresenterFactory(Provider<DataModel2> firstProvider, Provider<RankListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static method for callers that wire factories.
   */
  public static DiscoverRankHomePresenterFactory create(Provider<DataModel2> firstProvider, Provider<RankListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DiscoverRankHomePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes providers rather than resolved values, so every call pulls fresh values from all six
   * providers.
   */
  public static DiscoverRankHomePresenter newInstance(Provider<DataModel2> firstProvider, Provider<RankListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor receives only the model and the view; the error handler, application, image
    // loader and app manager fields are still unset while it runs.
    DiscoverRankHomePresenter discoverRankHomePresenter = new DiscoverRankHomePresenter(firstProvider.get(), secondProvider.get());
    // The injections run in the order error handler, application, image loader, app manager; a
    // provider that throws leaves the presenter partly filled and it is never returned.
    DiscoverRankHomePresenterInjector.injectErrorHandler(discoverRankHomePresenter, errorHandlerProvider.get());
    DiscoverRankHomePresenterInjector.injectApplication(discoverRankHomePresenter, applicationProvider.get());
    DiscoverRankHomePresenterInjector.injectImageLoader(discoverRankHomePresenter, imageLoaderProvider.get());
    DiscoverRankHomePresenterInjector.injectAppManager(discoverRankHomePresenter, appManagerProvider.get());
    return discoverRankHomePresenter;
  }

  /**
   * Delegates to newInstance with the stored providers, so any change to the build steps belongs
   * there.
   */
  @Override
  public DiscoverRankHomePresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
