/*
 * Supplies StrategyDetailPresenter instances to Dagger. The factory keeps six providers and
 * forwards them from get() to the static newInstance. That method constructs the presenter from a
 * NoticeModel2 and a StrategyDetailView. It then passes four framework values to
 * StrategyDetailPresenterInjector. Each get() creates a new presenter and resolves every provider
 * again.
 */
package app.injection;

import android.app.Application;

import app.contract.NoticeModel2;
import app.contract.StrategyDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.StrategyDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.StrategyDetailPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class StrategyDetailPresenterFactory implements Factory<StrategyDetailPresenter> {
  /**
   * The NoticeModel2 and StrategyDetailView providers feed the constructor; the other four feed
   * the inject calls.
   */
  private final Provider<NoticeModel2> modelProvider;
  private final Provider<StrategyDetailView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> dataProvider;
  private final Provider<AppManager> managerProvider;



  /**
   * Records the providers without calling them; a null provider is accepted here and only fails
   * when get() dereferences it.
   */
  public StrategyDetailPresenterFactory(Provider<NoticeModel2> model,
      Provider<StrategyDetailView> view,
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
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static StrategyDetailPresenterFactory create(Provider<NoticeModel2> modelProvider,
          Provider<StrategyDetailView> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> dataProvider,
          Provider<AppManager> managerProvider) {

    return new StrategyDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }


  /**
   * Builds a fully injected presenter from the given providers in one call, without a factory
   * instance.
   */
  public static StrategyDetailPresenter newInstance(
          Provider<NoticeModel2> modelProvider,
          Provider<StrategyDetailView> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> dataProvider,
          Provider<AppManager> managerProvider) {

    // Model is resolved before view through left-to-right argument evaluation, and the presenter
    // exists before any member is injected.
    StrategyDetailPresenter instance = new StrategyDetailPresenter(modelProvider.get(), viewProvider.get());
    // The providers are called once each, in this order: error handler, application, image loader,
    // then the AppManager value via injectAppManager.
    StrategyDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StrategyDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    StrategyDetailPresenterInjector.injectImageLoader(instance, dataProvider.get());
    StrategyDetailPresenterInjector.injectAppManager(instance, managerProvider.get());
    // An exception from any provider stops execution before this return, so a presenter is never
    // returned half injected.
    return instance;
  }

  @Override
  public StrategyDetailPresenter get() {
    // Calls newInstance with the stored providers, producing a new presenter every time.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
  }
}
