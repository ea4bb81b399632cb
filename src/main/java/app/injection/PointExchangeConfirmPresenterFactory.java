/*
 * Builds PointExchangeConfirmPresenter objects for Dagger. Six providers are held by the factory,
 * and get() sends them to the static newInstance. That method constructs the presenter from a
 * CouponModel and a PointExchangeView. It then injects four framework values through
 * PointExchangeConfirmPresenterMembersInjector. Every get() returns a newly built presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.CouponModel;
import app.contract.PointExchangeView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PointExchangeConfirmPresenter;
import com.melridor.pos_cat.mvp.presenter.PointExchangeConfirmPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class PointExchangeConfirmPresenterFactory implements Factory<PointExchangeConfirmPresenter> {
  /**
   * Model and view go to the presenter constructor; the remaining providers supply values set
   * after construction.
   */
  private final Provider<CouponModel> modelProvider;
  private final Provider<PointExchangeView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> dataProvider;
  private final Provider<AppManager> managerProvider;

/**
 * Stores providers only; nothing is resolved until a presenter is requested, so a null provider
 * fails later, at get().
 */
public PointExchangeConfirmPresenterFactory(Provider<CouponModel> model,
        Provider<PointExchangeView> view,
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
 * Static shortcut to construct a factory over the same six providers.
 */
public static PointExchangeConfirmPresenterFactory create(
        Provider<CouponModel> modelProvider,
        Provider<PointExchangeView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> dataProvider,
        Provider<AppManager> managerProvider) {

  return new PointExchangeConfirmPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
}


/**
 * Runs the construct-then-inject sequence without a factory object, calling each provider once.
 */
public static PointExchangeConfirmPresenter newInstance(
        Provider<CouponModel> modelProvider,
        Provider<PointExchangeView> viewProvider,
        Provider<RxErrorHandler> rxErrorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> dataProvider,
        Provider<AppManager> managerProvider) {

// The model is fetched before the view because of left-to-right evaluation, and construction
// finishes before any member is injected.
PointExchangeConfirmPresenter instance = new PointExchangeConfirmPresenter(modelProvider.get(), viewProvider.get());
        // Injection order is error handler, Application, ImageLoader (from dataProvider), then
        // AppManager (from managerProvider).
        PointExchangeConfirmPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        PointExchangeConfirmPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PointExchangeConfirmPresenterMembersInjector.injectImageLoader(instance, dataProvider.get());
        PointExchangeConfirmPresenterMembersInjector.injectAppManager(instance, managerProvider.get());
        // Any provider exception leaves the method before here, so a returned presenter has all
        // four members passed in.
        return instance;
        }

@Override
public PointExchangeConfirmPresenter get() {
        // No caching happens in this factory, so each call yields a distinct presenter.
        return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
        }
        }
