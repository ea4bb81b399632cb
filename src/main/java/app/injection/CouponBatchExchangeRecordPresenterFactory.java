/*
 * Supplies CouponBatchExchangeRecordPresenter instances to Dagger. The factory holds six
 * providers, and get() forwards them to the static newInstance. That method constructs the
 * presenter from a SummaryModel and a BatchExchangeView. It then sets four framework dependencies
 * through the set methods of CouponBatchExchangeRecordPresenterInjector. Nothing is cached between
 * calls.
 */
package app.injection;

import android.app.Application;

import app.contract.SummaryModel;
import app.contract.BatchExchangeView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CouponBatchExchangeRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.CouponBatchExchangeRecordPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CouponBatchExchangeRecordPresenterFactory implements Factory<CouponBatchExchangeRecordPresenter> {
  /**
   * Model and view are consumed by the presenter constructor; the other four providers feed the
   * setter calls in newInstance.
   */
  private final Provider<SummaryModel> modelProvider;
  private final Provider<BatchExchangeView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> dataProvider;
  private final Provider<AppManager> managerProvider;



  /**
   * Keeps references to the providers only; no dependency is resolved at this point, and null
   * providers are accepted until get() dereferences them.
   */
  public CouponBatchExchangeRecordPresenterFactory(Provider<SummaryModel> model,
      Provider<BatchExchangeView> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> application,
      Provider<ImageLoader> data,
      Provider<AppManager> manager){
    this.modelProvider = model;
    this.viewProvider = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = application;
    this.dataProvider = data;
    this.managerProvider = manager;
  }

  /**
   * Static shortcut that wraps the six providers in a new factory.
   */
  public static CouponBatchExchangeRecordPresenterFactory create(Provider<SummaryModel> modelProvider,
          Provider<BatchExchangeView> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> dataProvider,
          Provider<AppManager> managerProvider) {

    return new CouponBatchExchangeRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }


  /**
   * Builds and injects a presenter in one step, calling each of the six providers exactly once.
   */
  public static CouponBatchExchangeRecordPresenter newInstance(
          Provider<SummaryModel> modelProvider,
          Provider<BatchExchangeView> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> dataProvider,
          Provider<AppManager> managerProvider) {

    // The model provider runs before the view provider (left-to-right argument evaluation), and
    // the constructor completes before any setter below is called.
    CouponBatchExchangeRecordPresenter instance = new CouponBatchExchangeRecordPresenter(modelProvider.get(), viewProvider.get());
    // Setters run in a fixed order: error handler, Application, ImageLoader value, then AppManager
    // value; the dataProvider field carries the ImageLoader.
    CouponBatchExchangeRecordPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    CouponBatchExchangeRecordPresenterInjector.setApplication(instance, applicationProvider.get());
    CouponBatchExchangeRecordPresenterInjector.setImageLoader(instance, dataProvider.get());
    CouponBatchExchangeRecordPresenterInjector.setAppManager(instance, managerProvider.get());
    // Returned only after all four setters ran; an exception from any provider call stops the
    // method before this point.
    return instance;
  }

  @Override
  public CouponBatchExchangeRecordPresenter get() {
    // Produces a new presenter on every call because newInstance always constructs one.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }
}
