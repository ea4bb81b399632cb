/*
 * Produces AddMerchantSignModel objects for injection by wrapping a repository manager provider;
 * get reads it and constructs a new model on every call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.AddMerchantSignModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a AddMerchantSignModel over the repository manager.
 */
public final class AddMerchantSignModel_Factory implements Factory<AddMerchantSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddMerchantSignModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddMerchantSignModel get() {
    // No caching happens here, so two get calls return two different models, even when the
    // provider returns the same manager both times.
    return new AddMerchantSignModel(repositoryManagerProvider.get());
  }

  public static AddMerchantSignModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The Gson and Application parameters keep this signature aligned with the factories that
    // inject those values; only the first provider is stored.
    return new AddMerchantSignModel_Factory(repositoryManagerProvider);
  }
}
