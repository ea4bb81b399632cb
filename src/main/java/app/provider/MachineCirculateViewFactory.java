/*
 * Supplies the MachineCirculateView stored in a MachineCirculateModule, calling its
 * package-private provideView() on every get().
 */
package app.provider;

import app.contract.MachineCirculateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineCirculateActivity held by MachineCirculateModule.
 */
public final class MachineCirculateViewFactory implements Factory<MachineCirculateView> {
  private final MachineCirculateModule module;

  public MachineCirculateViewFactory(MachineCirculateModule module) {
    this.module = module;
  }

  public static MachineCirculateViewFactory create(MachineCirculateModule module) {
    return new MachineCirculateViewFactory(module);
  }

  @Override
  public MachineCirculateView get() {
    // provideView() returns the constructor's view, so a module built with null makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
