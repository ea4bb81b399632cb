package app.injection;

import android.app.Application;

import app.contract.HFAddMerchantModel2;
import app.contract.OcrView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.HFAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a presenter on demand from six providers. Nothing is cached here, so each call to get
 * yields a separate presenter.
 */
public final class HFAddMerchantPresenterFactory implements b<HFAddMerchantPresenter> {
  private final a_2<HFAddMerchantModel2> primaryModelProvider;

  private final a_2<OcrView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get or newInstance runs.
   */
  public HFAddMerchantPresenterFactory(a_2<HFAddMerchantModel2> primaryModelProvider,
      a_2<OcrView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HFAddMerchantPresenter get() {
    // Delegates to the static builder, so the factory instance and direct static callers create
    // presenters the same way.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point that does the same thing as the public constructor.
   */
  public static HFAddMerchantPresenterFactory create(a_2<HFAddMerchantModel2> primaryModelProvider,
      a_2<OcrView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new HFAddMerchantPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Asks each provider for a value exactly once per presenter. The two model values go through the
   * constructor and the other four are set afterwards.
   */
  public static HFAddMerchantPresenter newInstance(a_2<HFAddMerchantModel2> primaryModelProvider,
      a_2<OcrView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor runs before any field is set. Code inside the presenter constructor
    // therefore cannot use the error handler, application or managers yet.
    HFAddMerchantPresenter instance = new HFAddMerchantPresenter(primaryModelProvider.get(), secondModelProvider.get());
    HFAddMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HFAddMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value is handed to injectImageLoader and the d_2 value to injectAppManager. Keep
    // this pairing in step with the injector if either type changes.
    HFAddMerchantPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    HFAddMerchantPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
