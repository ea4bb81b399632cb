/*
 * Declares no members, and it extends IModel rather than IView.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface LoginView2 extends IModel {
}
