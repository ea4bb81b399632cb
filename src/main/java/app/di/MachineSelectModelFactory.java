/*
 * Supplies MachineSelectModel instances for injection. The factory stores providers for the
 * repository manager, Gson and Application. Each get builds the model from the repository manager
 * and, after construction, passes the other two to MachineSelectModelInjector, a static helper
 * from the model package.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineSelectModel;
import com.melridor.pos_cat.mvp.model.MachineSelectModelInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineSelectModel on each get call and sets its Gson and Application.
 */
public final class MachineSelectModelFactory implements Factory<MachineSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineSelectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call, resolving each provider once per call.
   */
  @Override
  public MachineSelectModel get() {
    MachineSelectModel instance = new MachineSelectModel(repositoryManagerProvider.get());
    // Gson goes in before Application; both reach the model only after its constructor has
    // returned.
    MachineSelectModelInjector.injectGson(instance, gsonProvider.get());
    MachineSelectModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MachineSelectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineSelectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
