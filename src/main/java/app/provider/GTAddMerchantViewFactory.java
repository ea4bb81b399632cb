/*
 * Supplies a CityPickerView to the Dagger graph by calling provideView() on a stored
 * GTAddMerchantModule at every get().
 */
package app.provider;

import app.contract.CityPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the GT merchant form's view (CityPickerView) from GTAddMerchantModule.
 */
public final class GTAddMerchantViewFactory implements Factory<CityPickerView> {
  private final GTAddMerchantModule module;

  public GTAddMerchantViewFactory(GTAddMerchantModule module) {
    this.module = module;
  }

  @Override
  public CityPickerView get() {
    // checkNotNull makes a null view fail here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static GTAddMerchantViewFactory create(GTAddMerchantModule module) {
    return new GTAddMerchantViewFactory(module);
  }
}
