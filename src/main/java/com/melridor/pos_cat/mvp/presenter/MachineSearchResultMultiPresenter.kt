/*
 * Presenter that holds only injected dependencies: the model, the view and four field-injected
 * services. It starts no requests of its own, and onDestroy only calls the BasePresenter
 * implementation.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.MachineSearchResultMultiModel2
import app.contract.MachineSearchResultMultiView
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.integration.AppManager

class MachineSearchResultMultiPresenter
@Inject
constructor(
    model: MachineSearchResultMultiModel2,
    rootView: MachineSearchResultMultiView
) :
    BasePresenter<MachineSearchResultMultiModel2, MachineSearchResultMultiView>(
        model,
        rootView
    ) {
    // Named errorHandler here, not mErrorHandler as in the other presenters.
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
