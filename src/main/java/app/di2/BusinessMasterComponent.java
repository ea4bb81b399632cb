/*
 * Declares one method that injects dependencies into a BusinessMasterActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.BusinessMasterActivity;

public interface BusinessMasterComponent {
    void inject(BusinessMasterActivity activity);
}
