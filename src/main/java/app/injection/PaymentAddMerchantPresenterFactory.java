package app.injection;

import android.app.Application;

import app.contract.PaymentAddMerchantModel2;
import app.contract.PaymentView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds PaymentAddMerchantPresenter from six providers; each get() yields a distinct presenter.
 */
public final class PaymentAddMerchantPresenterFactory implements b<PaymentAddMerchantPresenter> {
  private final e9.a_2<PaymentAddMerchantModel2> modelProvider;

  private final e9.a_2<PaymentView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Keeps the provider references only; nothing is created until get() is called.
   */
  public PaymentAddMerchantPresenterFactory(e9.a_2<PaymentAddMerchantModel2> modelProvider, e9.a_2<PaymentView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentAddMerchantPresenter get() {
    // Delegates to provideInstance so that both entry points construct the presenter the same way.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Argument order must match the constructor; several parameters share a generic wrapper type, so
   * a swap may go unnoticed.
   */
  public static PaymentAddMerchantPresenterFactory create(e9.a_2<PaymentAddMerchantModel2> modelProvider, e9.a_2<PaymentView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new PaymentAddMerchantPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Queries each provider once. The two constructor values are obtained first, and field injection
   * follows.
   */
  public static PaymentAddMerchantPresenter provideInstance(e9.a_2<PaymentAddMerchantModel2> modelProvider, e9.a_2<PaymentView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    PaymentAddMerchantPresenter instance = new PaymentAddMerchantPresenter(modelProvider.get(), repositoryProvider.get());
    // These fields are still unset while the constructor runs, because they are assigned only
    // here.
    PaymentAddMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaymentAddMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentAddMerchantPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    PaymentAddMerchantPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
