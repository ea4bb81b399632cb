/*
 * Supplies FaceBindMachineChoiceModel objects to injection: create stores the repository manager
 * provider, and get constructs a fresh model from it each time.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FaceBindMachineChoiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a FaceBindMachineChoiceModel over the repository manager.
 */
public final class FaceBindMachineChoiceModelFactory implements Factory<FaceBindMachineChoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceBindMachineChoiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceBindMachineChoiceModel get() {
    return new FaceBindMachineChoiceModel(repositoryManagerProvider.get());
  }

  /**
   * Keeps the uniform three-provider signature so every factory can be created the same way. The
   * Gson and Application providers are not stored.
   */
  public static FaceBindMachineChoiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceBindMachineChoiceModelFactory(repositoryManagerProvider);
  }
}
