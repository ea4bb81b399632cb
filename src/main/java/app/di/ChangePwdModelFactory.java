package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ChangePwdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChangePwdModel over the repository manager on each get(); its Gson and Application
 * fields are left unset (it only clears them).
 */
public final class ChangePwdModelFactory implements Factory<ChangePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stores the provider; creating the factory does nothing to the repository manager.
   */
  public ChangePwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangePwdModel get() {
    // A provider failure propagates from get() with no model built.
    return new ChangePwdModel(repositoryManagerProvider.get());
  }

  /**
   * Matches the shared three-provider create signature of this package.
   */
  public static ChangePwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChangePwdModelFactory(repositoryManagerProvider);
  }
}
