package app.provider;

import app.contract.MachineSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the machine search view held by MachineSearchPresenter2.
 */
public final class BaseServiceFactory implements Factory<MachineSearchView> {
  private final MachineSearchPresenter2 module;

  public BaseServiceFactory(MachineSearchPresenter2 module) {
    this.module = module;
  }

  /**
   * Same as the constructor; the module is stored without a null check.
   */
  public static BaseServiceFactory create(MachineSearchPresenter2 module) {
    return new BaseServiceFactory(module);
  }

  @Override
  public MachineSearchView get() {
    // Returns provideView's result. A null throws NullPointerException with this message instead
    // of being handed out.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
