/*
 * Builds ConfirmDeliverRecycleModel objects for injection in three steps on each get. It
 * constructs the model with a repository manager, then passes it the Gson and then the Application
 * through the members-injector helper. Both create and the constructor keep all three providers,
 * and each one is read afresh on every call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.ConfirmDeliverRecycleModel;
import com.melridor.pos_cat.mvp.model.ConfirmDeliverRecycleModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConfirmDeliverRecycleModel on each get call and sets its Gson and Application.
 */
public final class ConfirmDeliverRecycleModelFactory implements Factory<ConfirmDeliverRecycleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmDeliverRecycleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmDeliverRecycleModel get() {
    // Construction must come first because both injector calls need a live instance. The partly
    // filled model stays in this local until both calls have run, so callers only ever receive it
    // after both.
    ConfirmDeliverRecycleModel instance = new ConfirmDeliverRecycleModel(repositoryManagerProvider.get());
    // The order matters on failure: if the Gson provider throws, the Application provider is never
    // queried and no model is returned.
    ConfirmDeliverRecycleModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ConfirmDeliverRecycleModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ConfirmDeliverRecycleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ConfirmDeliverRecycleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
