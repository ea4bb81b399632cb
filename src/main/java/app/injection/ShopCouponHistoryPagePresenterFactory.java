package app.injection;

import android.app.Application;

import app.contract.BalanceSummaryModel;
import app.contract.ShopCouponListView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPagePresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Holds the six providers used on each get(); every call makes a separate presenter.
 */
public final class ShopCouponHistoryPagePresenterFactory implements b<ShopCouponHistoryPagePresenter> {
  private final a_2<BalanceSummaryModel> modelProvider;

  private final a_2<ShopCouponListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public ShopCouponHistoryPagePresenterFactory(a_2<BalanceSummaryModel> modelProvider,
      a_2<ShopCouponListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopCouponHistoryPagePresenter get() {
    // No caching; each call builds a new presenter and reads each provider once.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Only wraps the constructor, with the parameter order kept.
   */
  public static ShopCouponHistoryPagePresenterFactory create(
      a_2<BalanceSummaryModel> modelProvider,
      a_2<ShopCouponListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ShopCouponHistoryPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go to the constructor; the injected fields are unset until the calls below.
   */
  public static ShopCouponHistoryPagePresenter newInstance(
      a_2<BalanceSummaryModel> modelProvider,
      a_2<ShopCouponListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    ShopCouponHistoryPagePresenter instance = new ShopCouponHistoryPagePresenter(modelProvider.get(), viewProvider.get());
    // The injections run after construction in a fixed order, one provider value each; if a
    // provider throws, no presenter is returned.
    ShopCouponHistoryPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopCouponHistoryPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShopCouponHistoryPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The dataManagerProvider value goes to injectRepositoryManager here, as in the CustomService
    // factory.
    ShopCouponHistoryPagePresenterMembersInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
