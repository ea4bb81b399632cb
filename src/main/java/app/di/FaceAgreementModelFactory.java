/*
 * Supplies FaceAgreementModel objects to dependency injection: a stored repository manager
 * provider is read on each get call to build a new model.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FaceAgreementModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a FaceAgreementModel over the repository manager.
 */
public final class FaceAgreementModelFactory implements Factory<FaceAgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceAgreementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceAgreementModel get() {
    // The factory itself keeps no instance, so every call yields a separate model built around the
    // provider's current manager.
    return new FaceAgreementModel(repositoryManagerProvider.get());
  }

  public static FaceAgreementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceAgreementModelFactory(repositoryManagerProvider);
  }
}
