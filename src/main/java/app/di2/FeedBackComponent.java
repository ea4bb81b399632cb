/*
 * Declares one method that injects a FeedBackActivity; no builder is declared.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.FeedBackActivity;

public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
