package app.provider;

import app.contract.ProgressView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by ChangePhoneModule.
 */
public final class NetworkProvidesFactory implements Factory<ProgressView2> {
  private final ChangePhoneModule module;

  public NetworkProvidesFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ProgressView2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkProvidesFactory create(ChangePhoneModule module) {
    return new NetworkProvidesFactory(module);
  }
}
