/*
 * Builds PaymentAddMerchantBasicsPresenter objects for Dagger's Factory interface. The constructor
 * saves six providers, and get() hands them to the static provideInstance. That method constructs
 * the presenter from a ProfitModel and a ProfileView, then assigns the error handler, Application,
 * ImageLoader and AppManager via PaymentAddMerchantBasicsPresenter_MembersInjector.
 */
package app.injection;

import android.app.Application;

import app.contract.ProfitModel;
import app.contract.ProfileView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantBasicsPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class PaymentAddMerchantBasicsPresenterFactory implements Factory<PaymentAddMerchantBasicsPresenter> {
  /**
   * Provides the ProfitModel passed first to the presenter constructor.
   */
  private final Provider<ProfitModel> repositoryProvider;

  /**
   * Provides the ProfileView passed second to the presenter constructor.
   */
  private final Provider<ProfileView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaymentAddMerchantBasicsPresenterFactory(Provider<ProfitModel> repositoryProvider,
      Provider<ProfileView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields are final and set once; a null provider is not caught here and would fail only when
    // its get() is called.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call goes through provideInstance, so no presenter is reused.
   */
  @Override
  public PaymentAddMerchantBasicsPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Creates the factory exactly as the constructor does, argument for argument.
   */
  public static PaymentAddMerchantBasicsPresenterFactory create(
      Provider<ProfitModel> repositoryProvider, Provider<ProfileView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    return new PaymentAddMerchantBasicsPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Only ProfitModel and ProfileView are available inside the presenter constructor; the remaining
   * four are written after it returns.
   */
  public static PaymentAddMerchantBasicsPresenter provideInstance(
      Provider<ProfitModel> repositoryProvider, Provider<ProfileView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // ProfitModel is fetched before ProfileView, as Java evaluates arguments left to right; if
    // either throws, no injection takes place.
    PaymentAddMerchantBasicsPresenter instance = new PaymentAddMerchantBasicsPresenter(repositoryProvider.get(), modelProvider.get());
    // Injection runs after construction in this order: error handler, Application, ImageLoader,
    // AppManager.
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider goes to injectImageLoader, and the AppManager value from
    // appManagerProvider goes to injectAppManager.
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    PaymentAddMerchantBasicsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
