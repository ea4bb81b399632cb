package app.provider;

import app.contract.MachineSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the machine search view held by MachineSearchModule.
 */
public final class BaseServiceFactory implements Factory<MachineSearchView> {
  private final MachineSearchModule module;

  public BaseServiceFactory(MachineSearchModule module) {
    this.module = module;
  }

  public static BaseServiceFactory create(MachineSearchModule module) {
    return new BaseServiceFactory(module);
  }

  @Override
  public MachineSearchView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
