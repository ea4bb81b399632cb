/*
 * Declares a one-method contract for injecting dependencies into OrganizationActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.OrganizationActivity;

public interface OrganizationComponent {
    void inject(OrganizationActivity organizationActivity);
}
