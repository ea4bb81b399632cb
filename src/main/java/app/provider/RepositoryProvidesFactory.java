package app.provider;

import app.contract.RefreshDismissView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFAddMerchantSignModule.
 */
public final class RepositoryProvidesFactory implements Factory<RefreshDismissView> {
  private final HFAddMerchantSignModule module;

  public RepositoryProvidesFactory(HFAddMerchantSignModule module) {
    this.module = module;
  }

  @Override
  public RefreshDismissView get() {
    // Unchecked: a null view held by the module is returned as null rather than throwing.
    return module.provideView();
  }

  public static RepositoryProvidesFactory create(HFAddMerchantSignModule module) {
    return new RepositoryProvidesFactory(module);
  }
}
