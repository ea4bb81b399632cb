package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.SettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SettingModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // A new model on every call; nothing is cached.
    return new SettingModel(repositoryManagerProvider.get());
  }

  /**
   * The Gson and Application providers are accepted and dropped; only the repository manager
   * provider reaches the factory.
   */
  public static SettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider);
  }
}
