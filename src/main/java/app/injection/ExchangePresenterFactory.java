package app.injection;

import android.app.Application;

import contract.TransactionRecordContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPagePresenter;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPagePresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds an ExchangeRecordPagePresenter from TransactionRecordContract types, creating a new one
 * on every get().
 */
public final class ExchangePresenterFactory implements b<ExchangeRecordPagePresenter> {
  private final a_2<TransactionRecordContract.Model> modelProvider;

  private final a_2<TransactionRecordContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public ExchangePresenterFactory(a_2<TransactionRecordContract.Model> modelProvider,
      a_2<TransactionRecordContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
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
  public static ExchangePresenterFactory create(a_2<TransactionRecordContract.Model> modelProvider,
      a_2<TransactionRecordContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ExchangePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go through the constructor. The other four are injected after it returns, so
   * the constructor cannot use them.
   */
  public static ExchangeRecordPagePresenter provideInstance(
      a_2<TransactionRecordContract.Model> modelProvider,
      a_2<TransactionRecordContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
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
