// Replaces MVPArms' com.jess.arms.mvp.IModel (not served): the model side of MVP, released by its presenter.
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter's onDestroy; the model drops what it holds. */
    void onDestroy();
}
