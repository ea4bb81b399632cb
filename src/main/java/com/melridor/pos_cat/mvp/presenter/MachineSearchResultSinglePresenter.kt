/*
 * Holds the injected collaborators for a machine detail view backed by MachineSearchRepository2,
 * but issues no requests of its own; it only forwards teardown to the base presenter.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import app.contract.IMachineSearchResultView
import app.contract.MachineSearchRepository2
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 机器详情页实时详情 Presenter
 * </pre>
 */
class MachineSearchResultSinglePresenter(model: MachineSearchRepository2, rootView: IMachineSearchResultView) :
    BasePresenter<MachineSearchRepository2, IMachineSearchResultView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Only delegates to the base presenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
