/*
 * Supplies WalletListPresenter objects through Dagger's Factory interface. A FeedModel and a
 * TakeMoneyListView are combined in the constructor, and WalletListPresenterMembersInjector then
 * adds the error handler, Application, image loader and AppManager. Six final provider fields are
 * the factory's only state, so get() can be called repeatedly and always returns a newly built
 * presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.FeedModel;
import app.contract.TakeMoneyListView;

import com.melridor.pos_cat.mvp.presenter.WalletListPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletListPresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletListPresenterFactory implements Factory<WalletListPresenter> {
  private final Provider<FeedModel> modelProvider;

  private final Provider<TakeMoneyListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletListPresenterFactory(
      Provider<FeedModel> modelProvider,
      Provider<TakeMoneyListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept as passed, null included; the first presenter build is where a null
    // provider would fail.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WalletListPresenter get() {
    // Passes the providers themselves, so values are looked up anew for this presenter.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletListPresenterFactory create(
      Provider<FeedModel> modelProvider,
      Provider<TakeMoneyListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves each of the six providers exactly once, in a fixed order, before returning.
   */
  public static WalletListPresenter newPresenter(
      Provider<FeedModel> modelProvider,
      Provider<TakeMoneyListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor first, members after: the WalletListPresenter constructor runs before any of the
    // four inject calls, so those values are unset while it runs.
    WalletListPresenter instance = new WalletListPresenter(modelProvider.get(), viewProvider.get());
    WalletListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WalletListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four injections; a provider that throws stops the build and nothing
    // is returned.
    return instance;
  }
}
