package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFBindMachineChoiceModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HFBindMachineChoiceModel on each get call from the repository manager (the model
 * reads neither Gson nor the Application, so those two providers are only held).
 */
public final class HFBindMachineChoiceModelFactory implements Factory<HFBindMachineChoiceModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The Gson and Application providers are stored but never read, so a failing Gson or Application
   * provider cannot stop get.
   */
  public HFBindMachineChoiceModelFactory(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each call yields a distinct model over whatever the repository
   * provider returns at that moment.
   */
  @Override
  public HFBindMachineChoiceModel get() {
    return new HFBindMachineChoiceModel(repositoryProvider.get());
  }

  public static HFBindMachineChoiceModelFactory create(Provider<IRepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HFBindMachineChoiceModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }
}
