/*
 * Loads the detail for an id and hands it to the view as a DisplaceDetailBean. loadDisplaceDetail
 * runs the request on an io thread, shows the loading indicator on subscribe, hides it when the
 * chain ends, and receives the result on the main thread. The subscription is bound to the view's
 * lifecycle. Errors go to the injected RxErrorHandler, and an unsuccessful response only shows its
 * rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.MachineDisplaceContractModel
import app.contract.MachineDisplaceInterface
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.integration.AppManager
import app.util.JsonUtils
import com.jess.arms.utils.RxLifecycleUtils

class MachineDisplacePresenter
@Inject
constructor(
    model: MachineDisplaceContractModel,
    rootView: MachineDisplaceInterface
) :
    BasePresenter<MachineDisplaceContractModel, MachineDisplaceInterface>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    fun loadDisplaceDetail(id: Int) {
        mModel.getDisplaceDetail(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoadingOnSubscribe(disposable = it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoadingOnFinally() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(
                object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // data is passed through JsonUtils.toJson2 and the result is parsed
                            // with the DisplaceDetailBean class, so the view gets a typed bean
                            // rather than the raw data field. A failed response skips this step
                            // and shows rtnInfo.
                            val detailBean: DisplaceDetailBean = JsonUtils.fromJson(
                                JsonUtils.toJson2(baseJson.data),
                                DisplaceDetailBean::class.java
                            )
                            mRootView.onDetailLoaded(detailBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    private fun showLoadingOnSubscribe(disposable: Disposable) {
        mRootView.showLoading()
    }

    private fun hideLoadingOnFinally() {
        mRootView.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
