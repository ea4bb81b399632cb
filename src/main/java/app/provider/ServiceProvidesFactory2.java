package app.provider;

import app.contract.MachineSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineSearchResultActivity held by MachineSearchResultModule.
 */
public final class ServiceProvidesFactory2 implements Factory<MachineSearchRepository> {
  private final MachineSearchResultModule module;

  public ServiceProvidesFactory2(MachineSearchResultModule module) {
    this.module = module;
  }

  public static ServiceProvidesFactory2 create(MachineSearchResultModule module) {
    return new ServiceProvidesFactory2(module);
  }

  @Override
  public MachineSearchRepository get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
