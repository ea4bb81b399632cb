/*
 * Activity-scoped presenter that binds an ExchangeSelectModel to a CTagExchangeSelectView through
 * BasePresenter and makes no requests of its own. Dagger fills its four lateinit fields by field
 * injection after the constructor runs, so reading any of them before that throws.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.contract.CTagExchangeSelectView
import app.contract.ExchangeSelectModel
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CTagExchangeSelectPresenter @Inject constructor(
    model: ExchangeSelectModel,
    rootView: CTagExchangeSelectView
) :
    BasePresenter<ExchangeSelectModel, CTagExchangeSelectView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Adds nothing beyond the base class teardown.
     */
    public override fun onDestroy() {
        super.onDestroy()
    }
}
