/*
 * Produces AddMerchantPaymentModel objects for injection: the factory holds a repository manager
 * provider, and every get call reads that provider and constructs a distinct model from it.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.AddMerchantPaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a AddMerchantPaymentModel over the repository manager.
 */
public final class AddMerchantPaymentModel_Factory implements Factory<AddMerchantPaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddMerchantPaymentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddMerchantPaymentModel get() {
    return new AddMerchantPaymentModel(repositoryManagerProvider.get());
  }

  /**
   * Shares the three-provider signature of the sibling factories, so one call shape serves them
   * all; the Gson and Application arguments are not kept here.
   */
  public static AddMerchantPaymentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddMerchantPaymentModel_Factory(repositoryManagerProvider);
  }
}
