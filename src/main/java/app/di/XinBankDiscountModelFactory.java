/*
 * Supplies XinBankDiscountModel instances for dependency injection, each built on whatever the
 * repository manager provider returns at get time.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.XinBankDiscountModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes an XinBankDiscountModel over the repository manager.
 */
public final class XinBankDiscountModelFactory implements Factory<XinBankDiscountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public XinBankDiscountModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public XinBankDiscountModel get() {
    // Not cached, so every call creates a separate model.
    return new XinBankDiscountModel(repositoryManagerProvider.get());
  }

  /**
   * Matches the create signature of the other model factories; the Gson and Application providers
   * go no further.
   */
  public static XinBankDiscountModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new XinBankDiscountModelFactory(repositoryManagerProvider);
  }
}
