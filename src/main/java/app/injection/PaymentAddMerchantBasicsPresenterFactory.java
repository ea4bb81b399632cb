package app.injection;

import android.app.Application;

import app.contract.ProfitModel;
import app.contract.ProfileView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantBasicsPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Produces a new PaymentAddMerchantBasicsPresenter for each get() call. No instance is shared
 * between calls.
 */
public final class PaymentAddMerchantBasicsPresenterFactory implements b<PaymentAddMerchantBasicsPresenter> {
  private final a_2<ProfitModel> repositoryProvider;

  private final a_2<ProfileView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Holds the providers. Resolution is deferred until get() runs.
   */
  public PaymentAddMerchantBasicsPresenterFactory(a_2<ProfitModel> repositoryProvider,
      a_2<ProfileView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PaymentAddMerchantBasicsPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PaymentAddMerchantBasicsPresenterFactory create(
      a_2<ProfitModel> repositoryProvider, a_2<ProfileView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    return new PaymentAddMerchantBasicsPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * ProfitModel and ProfileView are handed to the constructor. The other four dependencies are
   * injected after construction, so the constructor must not rely on them.
   */
  public static PaymentAddMerchantBasicsPresenter provideInstance(
      a_2<ProfitModel> repositoryProvider, a_2<ProfileView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    PaymentAddMerchantBasicsPresenter instance = new PaymentAddMerchantBasicsPresenter(repositoryProvider.get(), modelProvider.get());
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider goes to injectImageLoader, and the d_2 value from
    // loaderProvider goes to injectAppManager. Check the types rather than the provider names
    // before reordering.
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectAppManager(instance, loaderProvider.get());
    return instance;
  }
}
