package app.injection;

import android.app.Application;

import app.contract.PartnerChartView;
import app.contract.TransactionModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PartnerDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.PartnerDetailPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds PartnerDetailPresenter from six providers, creating a new presenter on every get().
 */
public final class PartnerDetailPresenterFactory implements b<PartnerDetailPresenter> {
  private final e9.a_2<TransactionModel> modelProvider;

  private final e9.a_2<PartnerChartView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Dependencies are not resolved here, only stored.
   */
  public PartnerDetailPresenterFactory(e9.a_2<TransactionModel> modelProvider, e9.a_2<PartnerChartView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PartnerDetailPresenter get() {
    // Uses the shared static builder so that construction logic lives in one place.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The order of the providers must match the constructor exactly.
   */
  public static PartnerDetailPresenterFactory create(e9.a_2<TransactionModel> modelProvider, e9.a_2<PartnerChartView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new PartnerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor receives the model and repository values; the remaining four values are
   * injected into fields afterwards.
   */
  public static PartnerDetailPresenter provideInstance(e9.a_2<TransactionModel> modelProvider, e9.a_2<PartnerChartView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    PartnerDetailPresenter instance = new PartnerDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Each injector call runs on the fully constructed instance, in the order written.
    PartnerDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartnerDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PartnerDetailPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    PartnerDetailPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
