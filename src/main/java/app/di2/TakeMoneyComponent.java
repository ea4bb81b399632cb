/*
 * Declares one method that injects dependencies into a TakeMoneyActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;

public interface TakeMoneyComponent {
    void inject(TakeMoneyActivity activity);
}
