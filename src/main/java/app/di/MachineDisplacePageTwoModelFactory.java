/*
 * Supplies MachineDisplacePageTwoModel instances for injection. The three providers are stored
 * when the factory is made and read on every get call. That call constructs the model from the
 * repository manager and then assigns Gson and Application directly to its fields.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineDisplacePageTwoModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineDisplacePageTwoModel on each get call and sets its Gson and Application.
 */
public final class MachineDisplacePageTwoModelFactory implements Factory<MachineDisplacePageTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved; none of them is called until get.
   */
  public MachineDisplacePageTwoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MachineDisplacePageTwoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineDisplacePageTwoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineDisplacePageTwoModel get() {
    MachineDisplacePageTwoModel instance = new MachineDisplacePageTwoModel(repositoryManagerProvider.get());
    // The model lives in another package, so its gson and application fields must stay public for
    // these direct assignments to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
