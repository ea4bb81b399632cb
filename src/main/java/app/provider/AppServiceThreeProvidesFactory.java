package app.provider;

import app.contract.MachineTransactionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineTransactionActivity held by MachineTransactionPresenter2.
 */
public final class AppServiceThreeProvidesFactory implements Factory<MachineTransactionView> {
  private final MachineTransactionPresenter2 module;

  public AppServiceThreeProvidesFactory(MachineTransactionPresenter2 module) {
    this.module = module;
  }

  /**
   * Same as the constructor; the module is stored without a null check.
   */
  public static AppServiceThreeProvidesFactory create(MachineTransactionPresenter2 module) {
    return new AppServiceThreeProvidesFactory(module);
  }

  @Override
  public MachineTransactionView get() {
    // Returns provideView's result. If that is null, NullPointerException is thrown with this
    // message, not returned.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
