/*
 * A Dagger Factory that returns SettingModule.provideView() as a RemoveInfoView, rejecting null
 * with a NullPointerException.
 */
package app.provider;

import app.contract.RemoveInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by SettingModule.
 */
public final class SettingViewFactory implements Factory<RemoveInfoView> {
  private final SettingModule module;

  public SettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public RemoveInfoView get() {
    // This reads the module anew on every get(), with no caching.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingViewFactory create(SettingModule module) {
    return new SettingViewFactory(module);
  }
}
