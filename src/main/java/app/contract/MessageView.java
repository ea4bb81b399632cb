/*
 * View contract that shows alerts, toasts or an empty view, dismisses a dialog, and closes its
 * activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void dismissDialog();

    void showEmptyView();

    void showMessageAlert(String content);

    void showToast(String toast);

    void closeActivity();
}
