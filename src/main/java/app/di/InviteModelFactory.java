package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.InviteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InviteModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class InviteModelFactory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InviteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Nothing is cached, so each call builds a separate model.
   */
  @Override
  public InviteModel get() {
    return new InviteModel(repositoryManagerProvider.get());
  }

  /**
   * Only the repository provider reaches the factory. The Gson and Application arguments are
   * discarded, so a null or failing one has no effect.
   */
  public static InviteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InviteModelFactory(repositoryManagerProvider);
  }
}
