package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantBasicsModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaymentAddMerchantBasicsModel on each get call from the repository manager (the model
 * reads neither Gson nor the Application, so those two providers are only held).
 */
public final class PaymentAddMerchantBasicsModelFactory implements Factory<PaymentAddMerchantBasicsModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentAddMerchantBasicsModelFactory(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached: each call makes a new model and pulls the repository manager from its
   * provider again.
   */
  @Override
  public PaymentAddMerchantBasicsModel get() {
    return new PaymentAddMerchantBasicsModel(repositoryProvider.get());
  }

  /**
   * Same three-provider signature as the other model factories; the providers are only stored
   * here.
   */
  public static PaymentAddMerchantBasicsModelFactory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentAddMerchantBasicsModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }
}
