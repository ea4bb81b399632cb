/*
 * A Dagger factory that delegates each get to the module it was created with.
 */
package app.provider;

import app.contract.MerchantChoiceView;

import dagger.internal.Factory;

/**
 * Gives the view that a AddMerchantChoiceModule was made with.
 */
public final class AddMerchantChoiceViewFactory implements Factory<MerchantChoiceView> {
  private final AddMerchantChoiceModule module;

  public AddMerchantChoiceViewFactory(AddMerchantChoiceModule module) {
    this.module = module;
  }

  @Override
  public MerchantChoiceView get() {
    // There is no null check here, so a null view from the module is returned unchanged.
    return module.provideView();
  }

  public static AddMerchantChoiceViewFactory create(AddMerchantChoiceModule module) {
    return new AddMerchantChoiceViewFactory(module);
  }
}
