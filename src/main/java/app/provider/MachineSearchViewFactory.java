/*
 * A Dagger Factory that hands out MachineSearchModule.provideView() as a MachineSearchView. It
 * throws a NullPointerException with a fixed message when the module's view is null.
 */
package app.provider;

import app.contract.MachineSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the machine search view held by MachineSearchModule.
 */
public final class MachineSearchViewFactory implements Factory<MachineSearchView> {
  private final MachineSearchModule module;

  public MachineSearchViewFactory(MachineSearchModule module) {
    this.module = module;
  }

  public static MachineSearchViewFactory create(MachineSearchModule module) {
    return new MachineSearchViewFactory(module);
  }

  @Override
  public MachineSearchView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
