package app.injection;

import android.app.Application;

import app.contract.ShopCouponHistoryContractModel;
import app.contract.ShopCouponHistoryView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a ShopCouponHistoryPresenter from six stored sources; nothing is cached between get()
 * calls.
 */
public final class ShopCouponHistoryPresenterFactory implements b<ShopCouponHistoryPresenter> {
  private final a_2<ShopCouponHistoryContractModel> modelProvider;
  
  private final a_2<ShopCouponHistoryView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Saves the sources as given; none is called or checked at this point.
   */
  public ShopCouponHistoryPresenterFactory(a_2<ShopCouponHistoryContractModel> modelProvider, a_2<ShopCouponHistoryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static helper that forwards the six sources to the constructor in the same order.
   */
  public static ShopCouponHistoryPresenterFactory create(a_2<ShopCouponHistoryContractModel> modelProvider, a_2<ShopCouponHistoryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new ShopCouponHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The constructor takes model and view, so both are resolved before any setter runs.
   */
  public static ShopCouponHistoryPresenter newInstance(a_2<ShopCouponHistoryContractModel> modelProvider, a_2<ShopCouponHistoryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    ShopCouponHistoryPresenter shopCouponHistoryPresenter = new ShopCouponHistoryPresenter(modelProvider.get(), viewProvider.get());
    // Setters run only after construction; the presenter constructor must not use these members.
    ShopCouponHistoryPresenterMembersInjector.injectErrorHandler(shopCouponHistoryPresenter, errorHandlerProvider.get());
    ShopCouponHistoryPresenterMembersInjector.injectApplication(shopCouponHistoryPresenter, applicationProvider.get());
    ShopCouponHistoryPresenterMembersInjector.injectAppManager(shopCouponHistoryPresenter, imageLoaderProvider.get());
    ShopCouponHistoryPresenterMembersInjector.injectRepositoryManager(shopCouponHistoryPresenter, appManagerProvider.get());
    return shopCouponHistoryPresenter;
  }
  
  /**
   * Every call goes through newInstance and so fetches each dependency anew.
   */
  @Override
  public ShopCouponHistoryPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
