/*
 * Password screen callbacks; the error is an int message, the hint is text, and success carries an
 * orderId.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface PasswordView extends IView {
    void showPasswordError(int message);
    void showPasswordHint(String hint);

    void showSubmitSuccess(int orderId);
}
