/*
 * Adapts AddMerchantPaymentModule to Dagger's Factory so the graph can ask for a PosterView,
 * calling provideView() on the stored module at every get().
 */
package app.provider;

import app.contract.PosterView;

import dagger.internal.Factory;

/**
 * Gives the view that a AddMerchantPaymentModule was made with.
 */
public final class AddMerchantPaymentViewFactory implements Factory<PosterView> {
  /**
   * Set once in the constructor and read by every get(), so all results come from this one module
   * instance.
   */
  private final AddMerchantPaymentModule module;

  public AddMerchantPaymentViewFactory(AddMerchantPaymentModule module) {
    this.module = module;
  }

  @Override
  public PosterView get() {
    // Not null-checked: whatever provideView() returns, null included, goes straight to the
    // caller.
    return module.provideView();
  }

  public static AddMerchantPaymentViewFactory create(AddMerchantPaymentModule module) {
    return new AddMerchantPaymentViewFactory(module);
  }
}
