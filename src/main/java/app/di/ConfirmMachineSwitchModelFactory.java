/*
 * Supplies ConfirmMachineSwitchModel objects to injection. The factory keeps repository manager,
 * Gson and Application providers. Each get call builds the model from the manager and then passes
 * the Gson and Application, in that order, to the members-injector helper before returning the
 * model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ConfirmMachineSwitchModel;
import com.melridor.pos_cat.mvp.model.ConfirmMachineSwitchModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConfirmMachineSwitchModel on each get call and sets its Gson and Application.
 */
public final class ConfirmMachineSwitchModelFactory implements Factory<ConfirmMachineSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmMachineSwitchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmMachineSwitchModel get() {
    // The instance has to exist before the injector can act on it, and it is not returned until
    // both values have been passed to it.
    ConfirmMachineSwitchModel instance = new ConfirmMachineSwitchModel(repositoryManagerProvider.get());
    ConfirmMachineSwitchModelMembersInjector.injectMGson(instance, gsonProvider.get());
    // This line is reached only if the Gson step completed; an exception there leaves the
    // Application provider unqueried and the model discarded.
    ConfirmMachineSwitchModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ConfirmMachineSwitchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ConfirmMachineSwitchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
