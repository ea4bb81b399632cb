/*
 * Supplies ProgressView2 to the Dagger graph by reading provideView() from the stored
 * ChangePhoneModule on each get().
 */
package app.provider;

import app.contract.ProgressView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by ChangePhoneModule.
 */
public final class ChangePhoneViewFactory implements Factory<ProgressView2> {
  private final ChangePhoneModule module;

  public ChangePhoneViewFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ProgressView2 get() {
    // provideView() returns the constructor's view, so a module built with null throws
    // NullPointerException here instead of returning null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePhoneViewFactory create(ChangePhoneModule module) {
    return new ChangePhoneViewFactory(module);
  }
}
