package app.injection;

import android.app.Application;

import app.contract.HFMerchantRecordModel2;
import app.contract.HFMerchantRecordView;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Builds a new HFMerchantRecordPresenter per get() call. Only the model and view reach the
 * constructor; the remaining four dependencies arrive afterwards through setters.
 */
public final class HFMerchantRecordPresenterFactory implements b<HFMerchantRecordPresenter> {
  private final a_2<HFMerchantRecordModel2> modelProvider;

  private final a_2<HFMerchantRecordView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public HFMerchantRecordPresenterFactory(
      a_2<HFMerchantRecordModel2> modelProvider,
      a_2<HFMerchantRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HFMerchantRecordPresenter get() {
    // Shares the building steps with the static newPresenter, so both paths produce presenters
    // wired the same way.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point that wraps the six providers without resolving any of them yet.
   */
  public static HFMerchantRecordPresenterFactory create(
      a_2<HFMerchantRecordModel2> modelProvider,
      a_2<HFMerchantRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new HFMerchantRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static HFMerchantRecordPresenter newPresenter(
      a_2<HFMerchantRecordModel2> modelProvider,
      a_2<HFMerchantRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor receives just the model and view. Code running inside it cannot yet see the
    // error handler, application or managers assigned next.
    HFMerchantRecordPresenter instance = new HFMerchantRecordPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried exactly once here, in this order. An exception from any of them
    // aborts the build, and nothing is returned.
    HFMerchantRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HFMerchantRecordPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
