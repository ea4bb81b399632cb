/*
 * Supplies XinBankDiscountDetailModel instances for dependency injection, constructing each one on
 * the repository manager the provider returns when get is called.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.XinBankDiscountDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes an XinBankDiscountDetailModel over the repository manager.
 */
public final class XinBankDiscountDetailModelFactory implements Factory<XinBankDiscountDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public XinBankDiscountDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public XinBankDiscountDetailModel get() {
    // A new model per call; sharing one needs a memoizing wrapper around this factory.
    return new XinBankDiscountDetailModel(repositoryManagerProvider.get());
  }

  /**
   * Takes the three-provider shape of the other factories; only the repository manager provider
   * reaches the new factory.
   */
  public static XinBankDiscountDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new XinBankDiscountDetailModelFactory(repositoryManagerProvider);
  }
}
