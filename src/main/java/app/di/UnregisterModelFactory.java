package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.UnregisterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UnregisterModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class UnregisterModelFactory implements Factory<UnregisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UnregisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UnregisterModel get() {
    // A new model on every call; nothing is cached.
    return new UnregisterModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application providers are accepted and dropped; only the repository manager
   * provider reaches the factory.
   */
  public static UnregisterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UnregisterModelFactory(repositoryManagerProvider);
  }
}
