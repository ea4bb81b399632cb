/*
 * Supplies AddAddressModel instances to dependency injection: callers obtain the factory through
 * create, and each get call builds a separate model around the repository manager that the stored
 * provider yields at that moment.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.AddAddressModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a AddAddressModel over the app's repository manager.
 */
public final class AddAddressModelFactory implements Factory<AddAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddAddressModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddAddressModel get() {
    // The provider is queried on every call rather than once in the constructor, so a model always
    // receives whatever manager the provider hands out when the model is built.
    return new AddAddressModel(repositoryManagerProvider.get());
  }

  public static AddAddressModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddAddressModelFactory(repositoryManagerProvider);
  }
}
