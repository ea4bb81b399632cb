package app.provider;

import app.contract.MerchantChoiceView;

import dagger.internal.Factory;

/**
 * Gives the view that a AddMerchantChoiceModule was made with.
 */
public final class ViewProvidesFactory implements Factory<MerchantChoiceView> {
  private final AddMerchantChoiceModule module;

  public ViewProvidesFactory(AddMerchantChoiceModule module) {
    this.module = module;
  }

  @Override
  public MerchantChoiceView get() {
    // Unlike the sibling factories, there is no null check: a null view is passed on as it is.
    return module.provideView();
  }

  public static ViewProvidesFactory create(AddMerchantChoiceModule module) {
    return new ViewProvidesFactory(module);
  }
}
