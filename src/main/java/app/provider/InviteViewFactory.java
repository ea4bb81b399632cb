/*
 * Supplies the ErrorView2 held by an InviteModule. Each get() returns the view passed to that
 * module's constructor.
 */
package app.provider;

import app.contract.ErrorView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by InviteModule.
 */
public final class InviteViewFactory implements Factory<ErrorView2> {
  private final InviteModule module;

  public InviteViewFactory(InviteModule module) {
    this.module = module;
  }

  @Override
  public ErrorView2 get() {
    // checkNotNull throws a NullPointerException with this message if the module was built with a
    // null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InviteViewFactory create(InviteModule module) {
    return new InviteViewFactory(module);
  }
}
