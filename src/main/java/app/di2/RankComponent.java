/*
 * Declares a single inject method taking the RankActivity to populate.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.RankActivity;

public interface RankComponent {
    void inject(RankActivity activity);
}
