/*
 * Activity-scoped presenter that pairs a CirculateRecordModel2 with a BaseLoadingView through
 * BasePresenter and issues no requests itself. Dagger fills the four lateinit fields after
 * construction, so none of them may be read before injection.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.contract.BaseLoadingView
import app.contract.CirculateRecordModel2
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CirculateRecordPresenter @Inject constructor(
    model: CirculateRecordModel2,
    rootView: BaseLoadingView
) : BasePresenter<CirculateRecordModel2, BaseLoadingView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Only forwards to the base class teardown; this class holds nothing else to release.
     */
    public override fun onDestroy() {
        super.onDestroy()
    }
}
