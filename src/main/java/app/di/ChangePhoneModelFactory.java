package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChangePhoneModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class ChangePhoneModelFactory implements Factory<ChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Nothing is resolved here; the manager is fetched on each get().
   */
  public ChangePhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangePhoneModel get() {
    return new ChangePhoneModel(repositoryManagerProvider.get());
  }

  /**
   * Takes the same three providers as the other create methods here, so the wiring can call all
   * factories alike.
   */
  public static ChangePhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChangePhoneModelFactory(repositoryManagerProvider);
  }
}
