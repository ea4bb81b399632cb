/*
 * Provides ShopCouponHistoryPresenter objects. The constructor receives a
 * ShopCouponHistoryContractModel and a ShopCouponHistoryView.
 * ShopCouponHistoryPresenterMembersInjector then assigns the error handler, application, image
 * loader and app manager in that order. Each of the six dependencies comes from its own provider,
 * and none is looked up before newInstance runs.
 */
package app.injection;

import android.app.Application;

import app.contract.ShopCouponHistoryContractModel;
import app.contract.ShopCouponHistoryView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Holds providers only, so callers get a new presenter on every get().
 */
public final class ShopCouponHistoryPresenterFactory implements Factory<ShopCouponHistoryPresenter> {
  private final Provider<ShopCouponHistoryContractModel> modelProvider;
  
  /**
   * The view it returns is the presenter's second constructor argument, resolved afresh for each
   * presenter.
   */
  private final Provider<ShopCouponHistoryView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Keeps the given providers without resolving or validating them.
   */
  public ShopCouponHistoryPresenterFactory(Provider<ShopCouponHistoryContractModel> modelProvider, Provider<ShopCouponHistoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Builds a factory the same way the constructor does.
   */
  public static ShopCouponHistoryPresenterFactory create(Provider<ShopCouponHistoryContractModel> modelProvider, Provider<ShopCouponHistoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShopCouponHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static ShopCouponHistoryPresenter newInstance(Provider<ShopCouponHistoryContractModel> modelProvider, Provider<ShopCouponHistoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only the model and view exist for the presenter while its constructor runs; the other four
    // dependencies are set in the next lines.
    ShopCouponHistoryPresenter shopCouponHistoryPresenter = new ShopCouponHistoryPresenter(modelProvider.get(), viewProvider.get());
    ShopCouponHistoryPresenterMembersInjector.injectErrorHandler(shopCouponHistoryPresenter, errorHandlerProvider.get());
    ShopCouponHistoryPresenterMembersInjector.injectApplication(shopCouponHistoryPresenter, applicationProvider.get());
    ShopCouponHistoryPresenterMembersInjector.injectImageLoader(shopCouponHistoryPresenter, imageLoaderProvider.get());
    // The last setter call; if it throws, the partly injected presenter is dropped because the
    // return below is never reached.
    ShopCouponHistoryPresenterMembersInjector.injectAppManager(shopCouponHistoryPresenter, appManagerProvider.get());
    return shopCouponHistoryPresenter;
  }
  
  /**
   * Runs newInstance with the stored providers, so repeated calls never return the same presenter.
   */
  @Override
  public ShopCouponHistoryPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
