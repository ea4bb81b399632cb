/*
 * Supplies MachineCirculateModel instances for injection. create and the constructor only keep the
 * repository manager, Gson and Application providers. get reads all three, builds the model from
 * the repository manager, and then sets the other two through setters.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineCirculateModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineCirculateModel on each get call and sets its Gson and Application.
 */
public final class MachineCirculateModelFactory implements Factory<MachineCirculateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineCirculateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call.
   */
  public static MachineCirculateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineCirculateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineCirculateModel get() {
    MachineCirculateModel instance = new MachineCirculateModel(repositoryManagerProvider.get());
    // Gson is set before Application. Each get call asks the providers again, so repeated calls
    // can receive different instances when the providers are unscoped.
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
