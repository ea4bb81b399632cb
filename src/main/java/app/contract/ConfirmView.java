/*
 * Confirmation callbacks; both the dialog and its result carry an int id.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ConfirmView extends IView {
    void showConfirmDialog(String message,int id);
    void showConfirmResult(int id);
}
