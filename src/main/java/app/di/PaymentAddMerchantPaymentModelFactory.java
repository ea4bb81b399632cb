/*
 * Produces PaymentAddMerchantPaymentModel instances for the injector. get() passes the stored
 * providers to newInstance. newInstance calls the constructor with the repository manager and then
 * fills Gson and Application through PaymentAddMerchantPaymentModel_MembersInjector. No instance
 * is kept between calls, so every get() creates a new model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentAddMerchantPaymentModelFactory implements Factory<PaymentAddMerchantPaymentModel> {
  /**
   * Passed only to the constructor; the other two providers feed field injection after
   * construction.
   */
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentAddMerchantPaymentModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentAddMerchantPaymentModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static PaymentAddMerchantPaymentModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentAddMerchantPaymentModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model is fully constructed before the injector writes its fields, and values from the
   * providers go through unchecked. A provider that throws aborts the whole build.
   */
  public static PaymentAddMerchantPaymentModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    PaymentAddMerchantPaymentModel instance = new PaymentAddMerchantPaymentModel(serviceProvider.get());
    PaymentAddMerchantPaymentModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PaymentAddMerchantPaymentModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
