/*
 * Supplies a ReplenishView to the Dagger graph from a ChangePwdModule, reading provideView() on
 * each get().
 */
package app.provider;

import app.contract.ReplenishView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by ChangePwdModule.
 */
public final class ChangePwdViewFactory implements Factory<ReplenishView> {
  private final ChangePwdModule module;

  public ChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ReplenishView get() {
    // checkNotNull turns a null view into a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static ChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdViewFactory(module);
  }
}
