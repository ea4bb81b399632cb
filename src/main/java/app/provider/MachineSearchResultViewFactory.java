/*
 * A Dagger Factory that returns MachineSearchResultModule.provideView() typed as
 * MachineSearchRepository. If the module yields null, it fails at once with a
 * NullPointerException.
 */
package app.provider;

import app.contract.MachineSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineSearchResultActivity held by MachineSearchResultModule.
 */
public final class MachineSearchResultViewFactory implements Factory<MachineSearchRepository> {
  private final MachineSearchResultModule module;

  public MachineSearchResultViewFactory(MachineSearchResultModule module) {
    this.module = module;
  }

  public static MachineSearchResultViewFactory create(MachineSearchResultModule module) {
    return new MachineSearchResultViewFactory(module);
  }

  @Override
  public MachineSearchRepository get() {
    // The module is asked again on each get(), so no value is cached here.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
