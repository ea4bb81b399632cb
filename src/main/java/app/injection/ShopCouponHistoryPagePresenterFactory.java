/*
 * Builds ShopCouponHistoryPagePresenter objects. A BalanceSummaryModel and a ShopCouponListView
 * are passed to the constructor, and ShopCouponHistoryPagePresenterMembersInjector then sets the
 * error handler, application, image loader and app manager in that order. The factory holds only
 * the providers; get forwards them to the static newInstance. Each request resolves every provider
 * once and returns a separate presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.BalanceSummaryModel;
import app.contract.ShopCouponListView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPagePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Acts as a Provider of these presenters and caches nothing, so each get creates a new instance.
 */
public final class ShopCouponHistoryPagePresenterFactory implements Factory<ShopCouponHistoryPagePresenter> {
  private final Provider<BalanceSummaryModel> modelProvider;

  private final Provider<ShopCouponListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; a null provider therefore fails later, when get
   * dereferences it.
   */
  public ShopCouponHistoryPagePresenterFactory(Provider<BalanceSummaryModel> modelProvider,
      Provider<ShopCouponListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShopCouponHistoryPagePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory on each call and does the same as the public constructor.
   */
  public static ShopCouponHistoryPagePresenterFactory create(
      Provider<BalanceSummaryModel> modelProvider,
      Provider<ShopCouponListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopCouponHistoryPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ShopCouponHistoryPagePresenter newInstance(
      Provider<BalanceSummaryModel> modelProvider,
      Provider<ShopCouponListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor is called with the model and view first; the framework fields are set only
    // after it returns, so this method does not give the constructor access to them.
    ShopCouponHistoryPagePresenter instance = new ShopCouponHistoryPagePresenter(modelProvider.get(), viewProvider.get());
    ShopCouponHistoryPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopCouponHistoryPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader is injected before the app manager; a provider that throws here stops
    // newInstance, and no presenter is returned.
    ShopCouponHistoryPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopCouponHistoryPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
