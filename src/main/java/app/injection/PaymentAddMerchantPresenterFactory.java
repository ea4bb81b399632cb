/*
 * Provides PaymentAddMerchantPresenter instances. get() passes the stored providers to
 * provideInstance. It constructs the presenter from a PaymentAddMerchantModel2 and a PaymentView,
 * then fills four framework fields through PaymentAddMerchantPresenter_MembersInjector. Nothing is
 * cached here, so each get() returns a distinct presenter and calls all six providers again.
 */
package app.injection;

import android.app.Application;

import app.contract.PaymentAddMerchantModel2;
import app.contract.PaymentView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Because Dagger's Factory extends Provider, this object can be injected wherever a Provider of
 * the presenter is needed.
 */
public final class PaymentAddMerchantPresenterFactory implements Factory<PaymentAddMerchantPresenter> {
  private final Provider<PaymentAddMerchantModel2> modelProvider;

  /**
   * Yields the PaymentView used as the presenter's second constructor argument.
   */
  private final Provider<PaymentView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers for later use; none is invoked during construction of the factory.
   */
  public PaymentAddMerchantPresenterFactory(Provider<PaymentAddMerchantModel2> modelProvider, Provider<PaymentView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PaymentAddMerchantPresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to the constructor, offered as a static method.
   */
  public static PaymentAddMerchantPresenterFactory create(Provider<PaymentAddMerchantModel2> modelProvider, Provider<PaymentView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PaymentAddMerchantPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PaymentAddMerchantPresenter provideInstance(Provider<PaymentAddMerchantModel2> modelProvider, Provider<PaymentView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model provider is called before the view provider; an exception from either prevents the
    // presenter from being created.
    PaymentAddMerchantPresenter instance = new PaymentAddMerchantPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run once the constructor has finished, so that constructor sees none of
    // these values.
    PaymentAddMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaymentAddMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentAddMerchantPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaymentAddMerchantPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
