// Replaces MVPArms' com.jess.arms.mvp.IView (not served): the view side of MVP as the presenters call it.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);

    /** Closes the screen; views that can close themselves override it. */
    default void killMyself() {
    }
}
