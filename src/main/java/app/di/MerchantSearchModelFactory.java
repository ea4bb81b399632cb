/*
 * Supplies MerchantSearchModel instances for injection; each get call constructs a new model from
 * the repository manager provider.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MerchantSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a MerchantSearchModel over the repository manager.
 */
public final class MerchantSearchModelFactory implements Factory<MerchantSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantSearchModel get() {
    // Resolves the provider on every call, so no model instance is reused.
    return new MerchantSearchModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application providers in the signature are discarded; the factory is built from
   * the repository manager provider only.
   */
  public static MerchantSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantSearchModelFactory(repositoryManagerProvider);
  }
}
