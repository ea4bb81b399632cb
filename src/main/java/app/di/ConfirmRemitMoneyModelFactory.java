/*
 * Creates ConfirmRemitMoneyModel objects for injection. The constructor's IRepositoryManager comes
 * from serviceProvider, and the Gson and Application values follow through the members-injector
 * helper. All three providers are consulted on each get, so every model is a separate object.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ConfirmRemitMoneyModel;
import com.melridor.pos_cat.mvp.model.ConfirmRemitMoneyModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmRemitMoneyModel on each get from the repository manager provider.
 */
public final class ConfirmRemitMoneyModelFactory implements Factory<ConfirmRemitMoneyModel> {
  /**
   * Despite its name, this field yields the IRepositoryManager passed to each model's constructor.
   */
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmRemitMoneyModelFactory(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmRemitMoneyModel get() {
    // Build, then inject Gson, then Application: the helper calls need the constructed instance,
    // and a failure in either step stops the model from being returned.
    ConfirmRemitMoneyModel instance = new ConfirmRemitMoneyModel(serviceProvider.get());
    ConfirmRemitMoneyModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ConfirmRemitMoneyModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ConfirmRemitMoneyModelFactory create(Provider<IRepositoryManager> serviceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmRemitMoneyModelFactory(serviceProvider, gsonProvider, applicationProvider);
  }
}
