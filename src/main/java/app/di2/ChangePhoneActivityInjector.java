package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ChangePhoneActivity;

/**
 * What the built component offers: setting the presenter on ChangePhoneActivity.
 */
public interface ChangePhoneActivityInjector {
    void inject(ChangePhoneActivity activity);
}
