/*
 * Provides the FaceUploadContract binding: get builds a FaceUploadModel around the repository
 * manager each time it is called.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.FaceUploadModel;

import app.contract.FaceUploadContract;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a FaceUploadModel (the pictures step's FaceUploadContract) over the repository manager.
 */
public final class FaceUploadModelFactory implements Factory<FaceUploadContract> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceUploadModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * This covariant return compiles only because FaceUploadModel is a FaceUploadContract subtype.
   * Injection through Factory<FaceUploadContract> therefore hands out this concrete model.
   */
  @Override
  public FaceUploadModel get() {
    return new FaceUploadModel(repositoryManagerProvider.get());
  }

  /**
   * Only the repository manager provider survives into the factory.
   */
  public static FaceUploadModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaceUploadModelFactory(repositoryManagerProvider);
  }
}
