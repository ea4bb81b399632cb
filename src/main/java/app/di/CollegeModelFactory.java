/*
 * Supplies CollegeModel instances. get() forwards the stored providers to newInstance, which
 * constructs the model from the repository manager and then fills its Gson and Application fields
 * via CollegeModel_MembersInjector. Because nothing is cached, two get() calls give two separate
 * models.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.CollegeModel;
import com.melridor.pos_cat.mvp.model.CollegeModel_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollegeModelFactory implements Factory<CollegeModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollegeModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollegeModel get() {
    return newInstance(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point that takes the same three providers as the constructor and returns a
   * factory wrapping them.
   */
  public static CollegeModelFactory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CollegeModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * The repository manager is resolved for the constructor before either field is injected, since
   * the injectors write into the finished instance.
   */
  public static CollegeModel newInstance(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    CollegeModel instance = new CollegeModel(serviceProvider.get());
    CollegeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollegeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
