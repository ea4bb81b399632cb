/*
 * Supplies MachineTransactionModel instances for injection. It keeps providers for the repository
 * manager, Gson and Application. On each get call it builds the model from the first, then sets
 * the other two through the model's setters before returning it.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineTransactionModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineTransactionModel on each get call and sets its Gson and Application.
 */
public final class MachineTransactionModelFactory implements Factory<MachineTransactionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public MachineTransactionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MachineTransactionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineTransactionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineTransactionModel get() {
    MachineTransactionModel instance = new MachineTransactionModel(repositoryManagerProvider.get());
    // Both setters run before return, so the caller receives a model with Gson and Application
    // already set.
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
