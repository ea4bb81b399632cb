/*
 * Supplies the FeedbackView2 stored in a FeedBackListModule to the Dagger graph on each get().
 */
package app.provider;

import app.contract.FeedbackView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by FeedBackListModule.
 */
public final class FeedBackListViewFactory implements Factory<FeedbackView2> {
  private final FeedBackListModule module;

  public FeedBackListViewFactory(FeedBackListModule module) {
    this.module = module;
  }

  @Override
  public FeedbackView2 get() {
    // provideView() returns the constructor's view, so a module built with null makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackListViewFactory create(FeedBackListModule module) {
    return new FeedBackListViewFactory(module);
  }
}
