// Replaces MVPArms' com.jess.arms.mvp.BasePresenter (not served): holds the model (mModel) and the
// root view (mRootView) and releases both in onDestroy, letting the model release what it holds.
package com.jess.arms.mvp;

public class BasePresenter<M, V> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    /**
     * A null model or view is stored as given, unlike MVPArms, whose constructor rejects either.
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public BasePresenter() {
    }

    @Override
    public void onDestroy() {
        if (mModel instanceof IModel) {
            ((IModel) mModel).onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
