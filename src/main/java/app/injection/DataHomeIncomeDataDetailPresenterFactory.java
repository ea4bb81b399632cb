package app.injection;

import android.app.Application;

import contract.DateHomeIncomeDataDetailContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.DataHomeIncomeDataDetailPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a DataHomeIncomeDataDetailPresenter from DateHomeIncomeDataDetailContract types, with a
 * new instance per get().
 */
public final class DataHomeIncomeDataDetailPresenterFactory implements b<DataHomeIncomeDataDetailPresenter> {
  private final a_2<DateHomeIncomeDataDetailContract.Model> modelProvider;

  private final a_2<DateHomeIncomeDataDetailContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers, deferring every get() call until a presenter is requested.
   */
  public DataHomeIncomeDataDetailPresenterFactory(a_2<DateHomeIncomeDataDetailContract.Model> modelProvider,
      a_2<DateHomeIncomeDataDetailContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public static DataHomeIncomeDataDetailPresenterFactory create(
      a_2<DateHomeIncomeDataDetailContract.Model> modelProvider,
      a_2<DateHomeIncomeDataDetailContract.View> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    return new DataHomeIncomeDataDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        dataManagerProvider);
  }

  /**
   * The constructor takes the model and view. The four remaining dependencies are set afterwards,
   * so they are still unset inside the constructor.
   */
  public static DataHomeIncomeDataDetailPresenter provideInstance(
      a_2<DateHomeIncomeDataDetailContract.Model> modelProvider,
      a_2<DateHomeIncomeDataDetailContract.View> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    // Providers run in order: model, view, error handler, application, then the last two.
    DataHomeIncomeDataDetailPresenter instance =
        new DataHomeIncomeDataDetailPresenter(modelProvider.get(), rootViewProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectRepositoryManager(
        instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public DataHomeIncomeDataDetailPresenter get() {
    // Each call resolves every provider again and returns a new presenter.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        dataManagerProvider);
  }
}
