/*
 * Supplies ShopCouponOrderPresenter objects to Dagger. An AgentModel value and a ShopCouponsView
 * value are passed to the constructor. ShopCouponOrderPresenterInjector then fills in the error
 * handler, Application, ImageLoader and AppManager. The factory keeps only the six providers, and
 * get() passes them to the static provideInstance. Nothing is cached, so each get() returns a new
 * presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.AgentModel;
import app.contract.ShopCouponsView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ShopCouponOrderPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCouponOrderPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class ShopCouponOrderPresenterFactory implements Factory<ShopCouponOrderPresenter> {
  /**
   * Providers are set once in the constructor and never reassigned, so one factory always builds
   * from the same sources.
   */
  private final Provider<AgentModel> modelProvider;

  private final Provider<ShopCouponsView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made. A null provider only throws when provideInstance calls its get().
   */
  public ShopCouponOrderPresenterFactory(Provider<AgentModel> modelProvider,
      Provider<ShopCouponsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static wrapper that calls the constructor and nothing else.
   */
  public static ShopCouponOrderPresenterFactory create(Provider<AgentModel> modelProvider,
      Provider<ShopCouponsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopCouponOrderPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ShopCouponOrderPresenter provideInstance(Provider<AgentModel> modelProvider,
      Provider<ShopCouponsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The AgentModel is fetched before the ShopCouponsView, following Java's left-to-right
    // argument order. The constructor runs before any member is injected.
    ShopCouponOrderPresenter instance = new ShopCouponOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The members are set in the order error handler, Application, ImageLoader, AppManager. If a
    // provider throws, the build stops and the presenter is discarded.
    ShopCouponOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopCouponOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShopCouponOrderPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopCouponOrderPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public ShopCouponOrderPresenter get() {
    // Each call reads every provider once and gives back a presenter this factory does not keep.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
