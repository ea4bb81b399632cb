package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel_MembersInjector;

import api.ApiService;

/**
 * Builds a new PaymentAddMerchantModel on each get call, reading its three providers only at that
 * time.
 */
public final class PaymentAddMerchantModelFactory implements b9.b<PaymentAddMerchantModel> {
  private final e9.a_2<ApiService> serviceProvider;

  private final e9.a_2<Gson> gsonProvider;

  private final e9.a_2<Application> applicationProvider;

  public PaymentAddMerchantModelFactory(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentAddMerchantModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  public static PaymentAddMerchantModelFactory create(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    return new PaymentAddMerchantModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  public static PaymentAddMerchantModel newInstance(e9.a_2<ApiService> serviceProvider,
      e9.a_2<Gson> gsonProvider, e9.a_2<Application> applicationProvider) {
    // Only the service goes through the constructor, so gson and application are unset while the
    // constructor runs.
    PaymentAddMerchantModel instance = new PaymentAddMerchantModel(serviceProvider.get());
    // The setters come from PaymentAddMerchantModel_MembersInjector in the model package and are
    // run after construction.
    PaymentAddMerchantModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PaymentAddMerchantModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
