/*
 * Login screen callbacks: one shows the login, the other closes the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {
    void showLogin();

    void closeView();
}
