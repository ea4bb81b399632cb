package app.injection;

import android.app.Application;

import app.contract.RealTimeTradeView;
import app.contract.SettlementModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.RealTimeTradePresenter;
import com.melridor.pos_cat.mvp.presenter.RealTimeTradePresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new RealTimeTradePresenter per get call. There is no scoping or caching at this level.
 */
public final class RealTimeTradePresenterFactory implements b<RealTimeTradePresenter> {
  private final a_2<SettlementModel2> primaryModelProvider;

  private final a_2<RealTimeTradeView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the six providers only. None of them is called here.
   */
  public RealTimeTradePresenterFactory(a_2<SettlementModel2> primaryModelProvider,
      a_2<RealTimeTradeView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RealTimeTradePresenter get() {
    // Delegates to the static builder so both creation paths match.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RealTimeTradePresenterFactory create(
      a_2<SettlementModel2> primaryModelProvider,
      a_2<RealTimeTradeView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new RealTimeTradePresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values are passed to the constructor,
   * then four setters run on the new instance.
   */
  public static RealTimeTradePresenter newInstance(
      a_2<SettlementModel2> primaryModelProvider, a_2<RealTimeTradeView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    // The constructor runs first, so it cannot use the fields set below it.
    RealTimeTradePresenter instance = new RealTimeTradePresenter(primaryModelProvider.get(), secondModelProvider.get());
    RealTimeTradePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    RealTimeTradePresenterInjector.setApplication(instance, applicationProvider.get());
    // This injector uses set-style names. The c_2 value goes to setImageLoader and the d_2 value
    // to setAppManager.
    RealTimeTradePresenterInjector.setImageLoader(instance, appManagerProvider.get());
    RealTimeTradePresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
