/*
 * Assembles a PurchaseGradeModel for dependency injection, writing its gson and application fields
 * directly rather than through a separate injector class. The fields are set after construction,
 * so they are still unset while the PurchaseGradeModel constructor runs.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.PurchaseGradeModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PurchaseGradeModel on each get call and sets its Gson and Application.
 */
public final class PurchaseGradeModelFactory implements Factory<PurchaseGradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseGradeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shorthand for the constructor, used when wiring components.
   */
  public static PurchaseGradeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PurchaseGradeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PurchaseGradeModel get() {
    PurchaseGradeModel instance = new PurchaseGradeModel(repositoryManagerProvider.get());
    // These direct field writes need gson and application to be visible from this package; making
    // them private would stop this factory from compiling.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
