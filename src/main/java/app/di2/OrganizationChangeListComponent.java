/*
 * Declares one method through which a component fills an OrganizationChangeListActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.OrganizationChangeListActivity;

public interface OrganizationChangeListComponent {
    void inject(OrganizationChangeListActivity activity);
}
