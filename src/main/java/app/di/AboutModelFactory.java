package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.AboutModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AboutModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class AboutModelFactory implements Factory<AboutModel> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutModel get() {
    // Builds a new AboutModel on every call. Nothing is cached, so two injections get two
    // instances.
    return new AboutModel(repositoryManagerProvider.get());
  }

  /**
   * Only repositoryManagerProvider is passed on to the new factory.
   */
  public static AboutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider);
  }
}
