package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ChangePwdActivity;

/**
 * What the built component offers: setting the presenter on ChangePwdActivity.
 */
public interface ChangePwdInjector {
    void inject(ChangePwdActivity activity);
}
