/*
 * Supplies the SubmitView held in an HFAddMerchantBasicsModule on each get().
 */
package app.provider;

import app.contract.SubmitView;

import dagger.internal.Factory;

/**
 * Gives the view held by an HFAddMerchantBasicsModule module.
 */
public final class HFAddMerchantBasicsViewFactory implements Factory<SubmitView> {
  private final HFAddMerchantBasicsModule module;

  public HFAddMerchantBasicsViewFactory(HFAddMerchantBasicsModule module) {
    this.module = module;
  }

  @Override
  public SubmitView get() {
    // Not null-checked, so a module built with a null view yields null here.
    return module.provideView();
  }

  public static HFAddMerchantBasicsViewFactory create(HFAddMerchantBasicsModule module) {
    return new HFAddMerchantBasicsViewFactory(module);
  }
}
