/*
 * Supplies a RefreshDismissView to the Dagger graph by calling provideView() on a stored
 * HFAddMerchantSignModule each time get() runs.
 */
package app.provider;

import app.contract.RefreshDismissView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFAddMerchantSignModule.
 */
public final class HFAddMerchantSignViewFactory implements Factory<RefreshDismissView> {
  private final HFAddMerchantSignModule module;

  public HFAddMerchantSignViewFactory(HFAddMerchantSignModule module) {
    this.module = module;
  }

  @Override
  public RefreshDismissView get() {
    // Returned without a null check, so null from the module reaches the caller.
    return module.provideView();
  }

  public static HFAddMerchantSignViewFactory create(HFAddMerchantSignModule module) {
    return new HFAddMerchantSignViewFactory(module);
  }
}
