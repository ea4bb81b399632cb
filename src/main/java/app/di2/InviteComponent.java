package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.InviteActivity;

/**
 * What the built component offers: setting the presenter on InviteActivity.
 */
public interface InviteComponent {
    /**
     * Implementations fill the given activity's injected members; only the signature is fixed
     * here.
     */
    void inject(InviteActivity activity);
}
