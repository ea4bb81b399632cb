/*
 * Declares the single injection entry point for ProfitsDetailMonthActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailMonthActivity;

public interface ProfitsDetailMonthComponent {
  void inject(ProfitsDetailMonthActivity activity);
}
