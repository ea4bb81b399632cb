package app.provider;

import app.contract.MachineCirculateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view of MachineCirculateActivity held by MachineCirculatePresenter2.
 */
public final class MachineCirculateViewFactory implements Factory<MachineCirculateView> {
  private final MachineCirculatePresenter2 module;

  public MachineCirculateViewFactory(MachineCirculatePresenter2 module) {
    this.module = module;
  }

  public static MachineCirculateViewFactory create(MachineCirculatePresenter2 module) {
    return new MachineCirculateViewFactory(module);
  }

  @Override
  public MachineCirculateView get() {
    // provideView is package-private, which ties this class to app.provider. A null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
