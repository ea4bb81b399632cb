package app.provider;

import app.contract.PosterView;

import dagger.internal.Factory;

/**
 * Gives the view that a AddMerchantPaymentModule was made with.
 */
public final class CoreServiceFactory2 implements Factory<PosterView> {
  private final AddMerchantPaymentModule module;

  public CoreServiceFactory2(AddMerchantPaymentModule module) {
    this.module = module;
  }

  @Override
  public PosterView get() {
    // AddMerchantPaymentModule keeps one view, so every call returns it. There is no null check,
    // so a null view reaches the caller.
    return module.provideView();
  }

  public static CoreServiceFactory2 create(AddMerchantPaymentModule module) {
    return new CoreServiceFactory2(module);
  }
}
