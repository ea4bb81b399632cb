/*
 * Drives a machine lookup: searchMachine asks the model for a result by type and serial string and
 * shows loading while the request runs. It then hands the view either a parsed
 * MachineSearchResultBean or a not-found signal. The request runs on the io scheduler, delivers on
 * the main thread, is bound to the view's lifecycle, and sends errors to the injected
 * RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultBean
import app.contract.MachineSearchRepository
import app.contract.MachineSearchResultContract
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
import app.util.JsonUtils
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 机器详情页 Presenter
 * </pre>
 */
class MachineSearchResultPresenter(model: MachineSearchResultContract, rootView: MachineSearchRepository) :
    BasePresenter<MachineSearchResultContract, MachineSearchRepository>(model, rootView) {
    /**
     * Handed to each ErrorHandleSubscriber so request failures go through the shared handler; as a
     * lateinit field it must be injected before searchMachine runs, or access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun searchMachine(type: Int, machineSn: String) {
        mModel.searchMachineResult(type, machineSn)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after completion, error or disposal, so the loading state is cleared on
                // every exit path.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // Data arrives loosely typed, so it is serialized back to JSON and parsed
                        // into the bean.
                        val result = JsonUtils.fromJson(
                            JsonUtils.toJson2(baseJson.data),
                            MachineSearchResultBean::class.java
                        )
                        mRootView.showMachineDetail(result)
                    } else {
                        // Every unsuccessful response is shown as not found; rtnInfo is not
                        // displayed here.
                        mRootView.showMachineNotFound()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
