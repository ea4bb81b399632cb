/*
 * One-method interface whose implementations fill a ForgetPwdActivity passed in by the caller.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ForgetPwdActivity;

/**
 * Declares a single inject target; no builder is declared here.
 */
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}
