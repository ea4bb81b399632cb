/*
 * Assembles a ProfitsDetailDayModel for dependency injection: get passes the repository manager
 * into the constructor, then gives the Gson and the Application to
 * ProfitsDetailDayModelMembersInjector for the new instance. Nothing is cached, so each get yields
 * a separate model unless a caller wraps this factory.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ProfitsDetailDayModel;
import com.melridor.pos_cat.mvp.model.ProfitsDetailDayModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProfitsDetailDayModel on each get from the repository manager provider.
 */
public final class ProfitsDetailDayModel_Factory implements Factory<ProfitsDetailDayModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfitsDetailDayModel_Factory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfitsDetailDayModel get() {
    // The instance must exist before the members injector can set into it, which fixes this order.
    ProfitsDetailDayModel instance = new ProfitsDetailDayModel(serviceProvider.get());
    ProfitsDetailDayModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ProfitsDetailDayModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor for component code; it reads no provider.
   */
  public static ProfitsDetailDayModel_Factory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfitsDetailDayModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }
}
