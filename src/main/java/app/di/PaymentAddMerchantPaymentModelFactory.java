package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel_MembersInjector;

import api.ApiService;

/**
 * Builds a new PaymentAddMerchantPaymentModel on each get call, reading its three providers only
 * when an instance is made.
 */
public final class PaymentAddMerchantPaymentModelFactory implements b9.b<PaymentAddMerchantPaymentModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public PaymentAddMerchantPaymentModelFactory(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentAddMerchantPaymentModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static PaymentAddMerchantPaymentModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new PaymentAddMerchantPaymentModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static PaymentAddMerchantPaymentModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor, so gson and application are unset while the
    // constructor runs.
    PaymentAddMerchantPaymentModel instance = new PaymentAddMerchantPaymentModel(serviceProvider.get());
    // The setters come from PaymentAddMerchantPaymentModel_MembersInjector in the model package
    // and are run after construction.
    PaymentAddMerchantPaymentModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PaymentAddMerchantPaymentModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
