/*
 * Creates TransactionAmountStatisticalPresenter objects for Dagger by constructor injection
 * followed by field injection. The constructor or the create method stores six providers, and they
 * stay uncalled until get(). get() delegates to the static newInstance. That method builds the
 * presenter from the StatisticsModel2 and AmountView values, then sets four framework members
 * through TransactionAmountStatisticalPresenterMembersInjector. The factory caches nothing, so
 * each get() builds a new presenter and calls every provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.StatisticsModel2;
import app.contract.AmountView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.melridor.pos_cat.mvp.presenter.TransactionAmountStatisticalPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * 交易金额统计
 */
public final class TransactionAmountStatisticalPresenterFactory implements Factory<TransactionAmountStatisticalPresenter> {
  /**
   * Only this model provider and the view provider feed the presenter constructor; the other four
   * are handed over afterwards.
   */
  private final Provider<StatisticsModel2> modelProvider;
  private final Provider<AmountView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> dataProvider;
  /**
   * managerProvider yields the AppManager, and dataProvider yields the ImageLoader, despite their
   * names.
   */
  private final Provider<AppManager> managerProvider;



  /**
   * Keeps the providers without invoking them, so creating the factory resolves no dependency; a
   * null provider is not checked here and fails at get().
   */
  public TransactionAmountStatisticalPresenterFactory(Provider<StatisticsModel2> model,
                                                   Provider<AmountView> view,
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
   * Static entry point returning a new factory over the same six providers in constructor order.
   */
  public static TransactionAmountStatisticalPresenterFactory create(Provider<StatisticsModel2> modelProvider,
                                                                      Provider<AmountView> viewProvider,
                                                                      Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                      Provider<Application> applicationProvider,
                                                                      Provider<ImageLoader> dataProvider,
                                                                      Provider<AppManager> managerProvider){
    return new TransactionAmountStatisticalPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }


  /**
   * Static so the construct-and-inject sequence can run from providers alone; the six provider
   * calls happen in the same order every time.
   */
  public static TransactionAmountStatisticalPresenter newInstance(Provider<StatisticsModel2> modelProvider,
                                                             Provider<AmountView> viewProvider,
                                                             Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                             Provider<Application> applicationProvider,
                                                             Provider<ImageLoader> dataProvider,
                                                             Provider<AppManager> managerProvider) {
    // Arguments are evaluated left to right, so the StatisticsModel2 provider runs before the
    // AmountView provider, and the constructor completes before any injected member is handed
    // over.
    TransactionAmountStatisticalPresenter instance = new TransactionAmountStatisticalPresenter(modelProvider.get(), viewProvider.get());
    // Members are injected in the order error handler, Application, ImageLoader, AppManager, each
    // from a single provider call.
    TransactionAmountStatisticalPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TransactionAmountStatisticalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TransactionAmountStatisticalPresenterMembersInjector.injectImageLoader(instance, dataProvider.get());
    TransactionAmountStatisticalPresenterMembersInjector.injectAppManager(instance, managerProvider.get());
    // Reached only if every provider call succeeded; otherwise the exception propagates and the
    // partly built presenter is discarded.
    return instance;
  }

  @Override
  public TransactionAmountStatisticalPresenter get() {
    // Each call produces a distinct presenter because newInstance always constructs a new one.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }
}
