/*
 * Declares the injection entry point for a StrategyDetailActivity's dependencies.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.StrategyDetailActivity;

public interface StrategyDetailComponent2 {
  void inject(StrategyDetailActivity activity);
}
