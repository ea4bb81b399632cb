package app.provider;

import app.contract.ReplenishView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by ChangePwdModule.
 */
public final class CirculateServiceFactory implements Factory<ReplenishView> {
  private final ChangePwdModule module;

  public CirculateServiceFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ReplenishView get() {
    // ChangePwdModule keeps a single view, so every call yields that instance. A null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CirculateServiceFactory create(ChangePwdModule module) {
    return new CirculateServiceFactory(module);
  }
}
