package app.provider;

import app.contract.FeedbackView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the screen held by FeedBackListAdapter.
 */
public final class LambdaValueFactory implements Factory<FeedbackView2> {
  private final FeedBackListAdapter module;

  public LambdaValueFactory(FeedBackListAdapter module) {
    this.module = module;
  }

  @Override
  public FeedbackView2 get() {
    // If FeedBackListAdapter.provideView returns null, checkNotNull throws NullPointerException
    // with this message. Otherwise the view passes through unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LambdaValueFactory create(FeedBackListAdapter module) {
    return new LambdaValueFactory(module);
  }
}
