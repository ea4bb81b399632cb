package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The update screen's view; closeUpdate() closes it.
 */
public interface SettingView extends IView {
    void closeUpdate();
}
