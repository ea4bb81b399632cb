/*
 * A Dagger factory that asks AboutModule for its view on every get.
 */
package app.provider;

import app.contract.UpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by AboutModule.
 */
public final class AboutViewFactory implements Factory<UpdateView> {
  private final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public UpdateView get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null onward.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutViewFactory create(AboutModule module) {
    return new AboutViewFactory(module);
  }
}
