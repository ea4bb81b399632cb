/*
 * Declares the injection entry point for a FeedBackListActivity's dependencies.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.FeedBackListActivity;

public interface FeedBackListComponent {
  void inject(FeedBackListActivity activity);
}
