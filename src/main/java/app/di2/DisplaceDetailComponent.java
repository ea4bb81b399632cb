/*
 * Declares one method through which a DisplaceDetailActivity receives its injected members.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.DisplaceDetailActivity;

/**
 * Injection contract for DisplaceDetailActivity.
 */
public interface DisplaceDetailComponent {
    void inject(DisplaceDetailActivity target);
}
