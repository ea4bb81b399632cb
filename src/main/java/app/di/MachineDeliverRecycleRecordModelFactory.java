/*
 * Supplies MachineDeliverRecycleRecordModel instances for injection. The providers are stored at
 * construction and resolved only in get. That method builds the model from the repository manager
 * and then hands Gson and Application to MachineDeliverRecycleRecordModelInjector, a static helper
 * in the model package, instead of calling setters on the model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.MachineDeliverRecycleRecordModel;
import com.melridor.pos_cat.mvp.model.MachineDeliverRecycleRecordModelInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MachineDeliverRecycleRecordModel on each get call and sets its Gson and Application.
 */
public final class MachineDeliverRecycleRecordModelFactory implements Factory<MachineDeliverRecycleRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MachineDeliverRecycleRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new factory on each call; the providers are kept as given, not resolved.
   */
  public static MachineDeliverRecycleRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MachineDeliverRecycleRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MachineDeliverRecycleRecordModel get() {
    MachineDeliverRecycleRecordModel instance = new MachineDeliverRecycleRecordModel(repositoryManagerProvider.get());
    // Both dependencies reach the model only after its constructor has returned, so the
    // constructor cannot rely on Gson or Application.
    MachineDeliverRecycleRecordModelInjector.injectGson(instance, gsonProvider.get());
    MachineDeliverRecycleRecordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
