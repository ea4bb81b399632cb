package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;

/**
 * What the built component offers: setting the presenter on SettingActivity.
 */
public interface SettingComponent {
    /**
     * Declares one inject target, SettingActivity, and no builder.
     */
    void inject(SettingActivity activity);
}
