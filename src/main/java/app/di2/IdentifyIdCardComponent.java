/*
 * Declares a one-method contract for injecting dependencies into IdentifyIdCardActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;

public interface IdentifyIdCardComponent {
    void inject(IdentifyIdCardActivity identifyIdCardActivity);
}
