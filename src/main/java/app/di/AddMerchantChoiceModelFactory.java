/*
 * Hands AddMerchantChoiceModel objects to the injection graph: create wraps the repository manager
 * provider, and get turns it into one new model per call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a AddMerchantChoiceModel over the repository manager.
 */
public final class AddMerchantChoiceModelFactory implements Factory<AddMerchantChoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddMerchantChoiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddMerchantChoiceModel get() {
    return new AddMerchantChoiceModel(repositoryManagerProvider.get());
  }

  /**
   * Accepts the Gson and Application providers so it can be called exactly like the factories that
   * fill those fields, but only the repository manager provider is passed to the constructor.
   */
  public static AddMerchantChoiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddMerchantChoiceModelFactory(repositoryManagerProvider);
  }
}
