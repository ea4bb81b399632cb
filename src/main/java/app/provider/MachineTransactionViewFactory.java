/*
 * A Dagger Factory for the MachineTransactionView held by a MachineTransactionModule. It can call
 * the package-private provideView() because both classes sit in app.provider.
 */
package app.provider;

import app.contract.MachineTransactionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineTransactionActivity held by MachineTransactionModule.
 */
public final class MachineTransactionViewFactory implements Factory<MachineTransactionView> {
  private final MachineTransactionModule module;

  public MachineTransactionViewFactory(MachineTransactionModule module) {
    this.module = module;
  }

  public static MachineTransactionViewFactory create(MachineTransactionModule module) {
    return new MachineTransactionViewFactory(module);
  }

  @Override
  public MachineTransactionView get() {
    // A null view fails here with a NullPointerException, not later in whatever receives it.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
