package app.provider;

import app.contract.MachineTransactionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineTransactionActivity held by MachineTransactionModule.
 */
public final class AppServiceThreeProvidesFactory implements Factory<MachineTransactionView> {
  private final MachineTransactionModule module;

  public AppServiceThreeProvidesFactory(MachineTransactionModule module) {
    this.module = module;
  }

  public static AppServiceThreeProvidesFactory create(MachineTransactionModule module) {
    return new AppServiceThreeProvidesFactory(module);
  }

  @Override
  public MachineTransactionView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
