/*
 * Builds PaymentAddMerchantModel objects on demand. get() forwards its providers to newInstance.
 * newInstance creates the model from the repository manager, then assigns the Gson and Application
 * fields via PaymentAddMerchantModel_MembersInjector. Each call yields a new model, and the
 * providers are consulted only at that moment.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentAddMerchantModelFactory implements Factory<PaymentAddMerchantModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentAddMerchantModelFactory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentAddMerchantModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static factory method that wraps the given providers without resolving any of them.
   */
  public static PaymentAddMerchantModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentAddMerchantModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Resolution order is fixed: the repository manager for the constructor, then Gson, then
   * Application, each fetched exactly once per call.
   */
  public static PaymentAddMerchantModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    PaymentAddMerchantModel instance = new PaymentAddMerchantModel(serviceProvider.get());
    PaymentAddMerchantModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PaymentAddMerchantModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
