package app.injection;

import android.app.Application;

import contract.ShopCouponsContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ShopCouponOrderPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCouponOrderPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a ShopCouponOrderPresenter on each get(), with no caching.
 */
public final class ShopCouponOrderPresenterFactory implements b<ShopCouponOrderPresenter> {
  private final a_2<ShopCouponsContract.Model> modelProvider;

  private final a_2<ShopCouponsContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers unresolved.
   */
  public ShopCouponOrderPresenterFactory(a_2<ShopCouponsContract.Model> modelProvider,
      a_2<ShopCouponsContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ShopCouponOrderPresenterFactory create(a_2<ShopCouponsContract.Model> modelProvider,
      a_2<ShopCouponsContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ShopCouponOrderPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go into the constructor. The remaining four are assigned after it returns, so
   * the constructor must not depend on them.
   */
  public static ShopCouponOrderPresenter provideInstance(a_2<ShopCouponsContract.Model> modelProvider,
      a_2<ShopCouponsContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The model is resolved first, then the view, then each injected value in the order written.
    ShopCouponOrderPresenter instance = new ShopCouponOrderPresenter(modelProvider.get(), rootViewProvider.get());
    ShopCouponOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopCouponOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShopCouponOrderPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    ShopCouponOrderPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public ShopCouponOrderPresenter get() {
    // Every call yields a new presenter and calls every provider again.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
