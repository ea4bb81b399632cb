/*
 * Creates PartnerDetailPresenter objects when get() is called. The TransactionModel and
 * PartnerChartView providers supply the constructor arguments. PartnerDetailPresenterInjector then
 * assigns the error handler, application, image loader and app manager. No instance is retained,
 * so every call builds a new presenter and asks each provider for a value once.
 */
package app.injection;

import android.app.Application;

import app.contract.PartnerChartView;
import app.contract.TransactionModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PartnerDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.PartnerDetailPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * A Dagger Factory is also a javax.inject Provider, so this can be handed out as the presenter's
 * provider.
 */
public final class PartnerDetailPresenterFactory implements Factory<PartnerDetailPresenter> {
  private final Provider<TransactionModel> modelProvider;

  /**
   * Provides the PartnerChartView passed as the second constructor argument.
   */
  private final Provider<PartnerChartView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; no dependency is created at this point.
   */
  public PartnerDetailPresenterFactory(Provider<TransactionModel> modelProvider, Provider<PartnerChartView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PartnerDetailPresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to calling the constructor directly.
   */
  public static PartnerDetailPresenterFactory create(Provider<TransactionModel> modelProvider, Provider<PartnerChartView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PartnerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PartnerDetailPresenter provideInstance(Provider<TransactionModel> modelProvider, Provider<PartnerChartView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Java evaluates the model argument before the view argument; if either throws, nothing
    // further happens.
    PartnerDetailPresenter instance = new PartnerDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot rely on these
    // four dependencies.
    PartnerDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartnerDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PartnerDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartnerDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
