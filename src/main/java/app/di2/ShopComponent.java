/*
 * Declares a one-method contract for injecting dependencies into ShopActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ShopActivity;

public interface ShopComponent {
    void inject(ShopActivity shopActivity);
}
