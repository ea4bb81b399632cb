/*
 * Makes WorkAreaModel instances. get() hands the providers to newInstance, which builds the model
 * from the repository manager and then assigns Gson and Application through
 * WorkAreaModelMembersInjector in this package. Each call produces a new model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkAreaModelFactory implements Factory<WorkAreaModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkAreaModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkAreaModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static counterpart of the constructor, with the same arguments.
   */
  public static WorkAreaModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WorkAreaModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model must be constructed before either field is written. Providers are read in order:
   * repository manager, then Gson, then Application.
   */
  public static WorkAreaModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    WorkAreaModel instance = new WorkAreaModel(serviceProvider.get());
    WorkAreaModelMembersInjector.injectGson(instance, gsonProvider.get());
    WorkAreaModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
