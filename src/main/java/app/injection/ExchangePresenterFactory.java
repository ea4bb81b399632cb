/*
 * Puts together an ExchangeRecordPagePresenter in two stages. The TransactionModel2 and
 * ExchangeRecordView values are constructor arguments. ExchangeRecordPagePresenter_MembersInjector
 * then attaches the error handler, Application, ImageLoader and AppManager. Instance state is just
 * the six providers fixed at construction, and get() passes them straight to the static
 * provideInstance. Callers that hold providers but no factory can call provideInstance directly
 * and get the same result.
 */
package app.injection;

import android.app.Application;

import app.contract.ExchangeRecordView;
import app.contract.TransactionModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPagePresenter;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPagePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Builds an ExchangeRecordPagePresenter from TransactionModel2 and ExchangeRecordView, creating a new one
 * on every get().
 */
public final class ExchangePresenterFactory implements Factory<ExchangeRecordPagePresenter> {
  /**
   * None of the six providers is null-checked. A null one shows up as a NullPointerException only
   * when provideInstance calls its get().
   */
  private final Provider<TransactionModel2> modelProvider;

  private final Provider<ExchangeRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExchangePresenterFactory(Provider<TransactionModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Plain static wrapper over the constructor that keeps the same parameter order.
   */
  public static ExchangePresenterFactory create(Provider<TransactionModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExchangePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ExchangeRecordPagePresenter provideInstance(
      Provider<TransactionModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // modelProvider.get() is evaluated before rootViewProvider.get(), following Java's
    // left-to-right argument order. The constructor runs before any of the four injector calls
    // below.
    ExchangeRecordPagePresenter instance =
        new ExchangeRecordPagePresenter(modelProvider.get(), rootViewProvider.get());
    // The injector calls run in the order error handler, Application, ImageLoader, AppManager. If
    // a provider throws partway, the exception propagates and the half-filled presenter is
    // discarded.
    ExchangeRecordPagePresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public ExchangeRecordPagePresenter get() {
    // Each call reads all six providers once and builds a separate presenter. No value is
    // remembered between calls.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
