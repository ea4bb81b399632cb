/*
 * Declares one method that injects dependencies into a MyBankActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MyBankActivity;

public interface MyBankComponent {
    void inject(MyBankActivity activity);
}
