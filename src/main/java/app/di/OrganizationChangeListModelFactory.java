/*
 * Assembles an OrganizationChangeListModel for dependency injection: get constructs the model
 * around the repository manager, then hands the Gson and the Application to
 * OrganizationChangeListModelInjector before returning it. The three providers are fixed at
 * construction and are read only inside get.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.OrganizationChangeListModel;
import com.melridor.pos_cat.mvp.model.OrganizationChangeListModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OrganizationChangeListModel on the repository manager and sets its Gson and Application.
 */
public final class OrganizationChangeListModelFactory implements Factory<OrganizationChangeListModel> {
  private final Provider<IRepositoryManager> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationChangeListModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationChangeListModel get() {
    // Each call builds a new model, so callers that need one shared instance must memoize this
    // factory, for example with DoubleCheck.
    OrganizationChangeListModel instance = new OrganizationChangeListModel(repositoryProvider.get());
    OrganizationChangeListModelInjector.injectGson(instance, gsonProvider.get());
    OrganizationChangeListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point used by components; it does the same as calling the constructor.
   */
  public static OrganizationChangeListModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationChangeListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }
}
