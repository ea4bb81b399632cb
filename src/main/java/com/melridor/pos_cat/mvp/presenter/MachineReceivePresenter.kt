/*
 * Submits a receive request for a machine and loads receive info for an id, passing results to the
 * view. Both methods use a plain RxJava chain: the model call runs on an io thread and the result
 * is observed on the main thread, with errors going to the injected RxErrorHandler. These chains
 * show no loading indicator and are not tied to the view's lifecycle, so each onNext checks
 * mRootView for null before using it.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.MachineReceiveApi
import app.contract.MachineReceiveContract
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.MachineReceiveInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.integration.AppManager
import app.util.JsonUtils

class MachineReceivePresenter
@Inject
constructor(
    model: MachineReceiveContract,
    rootView: MachineReceiveApi
) :
    BasePresenter<MachineReceiveContract, MachineReceiveApi>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    // 提交领取
    fun submitReceive(machineId: Int, type: Int) {
        // The model may return null here. The safe calls then skip subscribing, so no request is
        // made and the view gets no callback.
        mModel.getMachineMoveUseGrade(machineId, type)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (mRootView == null) return

                    if (baseJson.isSuccess) {
                        // On success the server's rtnInfo text is passed to onReceiveSuccess
                        // rather than shown through showMessage.
                        val message = baseJson.rtnInfo
                        mRootView.onReceiveSuccess(message)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    // 加载领取信息
    fun loadReceiveInfo(id: Int) {
        mModel.getReceiveInfo(id)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (mRootView == null) return

                    if (baseJson.isSuccess) {
                        // data goes through JsonUtils.toJson2 and is parsed back as a
                        // MachineReceiveInfoBean.
                        val receiveInfo = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.data),MachineReceiveInfoBean::class.java)
                        mRootView.showReceiveInfo(receiveInfo)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
