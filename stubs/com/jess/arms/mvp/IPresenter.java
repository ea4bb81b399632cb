// Replaces MVPArms' com.jess.arms.mvp.IPresenter (not served): what the base screens call on their presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by the screen's onDestroy. */
    void onDestroy();
}
