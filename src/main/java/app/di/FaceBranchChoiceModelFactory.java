/*
 * Supplies FaceBranchChoiceModel objects to injection by wrapping a repository manager provider;
 * get builds one new model per call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FaceBranchChoiceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a FaceBranchChoiceModel over the repository manager.
 */
public final class FaceBranchChoiceModelFactory implements Factory<FaceBranchChoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceBranchChoiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceBranchChoiceModel get() {
    // The provider is read here rather than in the constructor, so each model gets the manager
    // current at build time.
    return new FaceBranchChoiceModel(repositoryManagerProvider.get());
  }

  public static FaceBranchChoiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceBranchChoiceModelFactory(repositoryManagerProvider);
  }
}
