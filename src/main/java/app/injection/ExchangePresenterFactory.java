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
  private final Provider<TransactionModel2> modelProvider;

  private final Provider<ExchangeRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public ExchangePresenterFactory(Provider<TransactionModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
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
  public static ExchangePresenterFactory create(Provider<TransactionModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new ExchangePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go through the constructor. The other four are injected after it returns, so
   * the constructor cannot use them.
   */
  public static ExchangeRecordPagePresenter provideInstance(
      Provider<TransactionModel2> modelProvider,
      Provider<ExchangeRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The model provider runs before the view provider.
    ExchangeRecordPagePresenter instance =
        new ExchangeRecordPagePresenter(modelProvider.get(), rootViewProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectImageLoader(
        instance, appManagerProvider.get());
    ExchangeRecordPagePresenter_MembersInjector.injectAppManager(
        instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public ExchangeRecordPagePresenter get() {
    // Nothing is reused between calls, so every call builds a new presenter.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
