/*
 * View contract whose only callback closes the activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface SettingsView extends IView {
    void closeActivity();
}
