/*
 * Backs the first page of the machine displace flow: it pages through DisplaceBindMachineBean
 * records using beforematchSn, page, rows and chooseType, and submits a displace application with
 * receiving details. Both requests run on the io scheduler, show the view's loading indicator
 * while active, deliver on the main thread and are tied to the view's lifecycle. loadBindMachines
 * reports its result only through onMachinesBound, passing null on a stream error, a non-success
 * reply or a parse failure. submitDisplace moves the view to collectFormToDetail once the server
 * accepts the application.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean
import app.contract.MachineDisplacePageOneModel2
import app.contract.MachineDisplacePageOneView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.util.JsonUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import com.jess.arms.utils.RxLifecycleUtils

class MachineDisplacePageOnePresenter constructor(model: MachineDisplacePageOneModel2, rootView: MachineDisplacePageOneView) :
    BasePresenter<MachineDisplacePageOneModel2, MachineDisplacePageOneView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 加载机器SN
     */
    fun loadBindMachines(beforematchSn: String?, page: Int, rows: Int,chooseType: Int) {
        // doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the main thread
        // even when the call starts on another thread.
        mModel.getDisplacePageList(beforematchSn, page, rows,chooseType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable ->
                mRootView.showLoading()
            }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }//隐藏进度条
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                // After the shared handler reports the error, null tells the view the load ended
                // without data.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onMachinesBound(null)
                }

                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        try {
                            val json = JsonUtils.toJson2(baseJson.data)
                            // A parse failure is reported like a rejected request, with null, but
                            // shows no message.
                            val list = JsonUtils.parseJsonArrayToList<DisplaceBindMachineBean>(
                                json,
                                object : TypeToken<List<DisplaceBindMachineBean?>?>() {})
                            mRootView.onMachinesBound(list)
                        } catch (e: JSONException) {
                            mRootView.onMachinesBound(null)
                            e.printStackTrace()
                        }
                    } else {
                        // The view receives null before the message, matching the error path.
                        mRootView.onMachinesBound(null)
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * 申请换机
     */
    fun submitDisplace(id_:Int,beforeSn: String, reason: String,
                       receiveArea:String,
                       receiveAddress:String,
                       receiveName:String,
                       receiveMobile:String) {
        // Every field goes to submitDisplaceApply unchanged, with id_ first.
        mModel.submitDisplaceApply(id_,beforeSn, reason,
            receiveArea,
            receiveAddress,
            receiveName,
            receiveMobile
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable ->
                mRootView.showLoading()
            }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }//隐藏进度条
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // Only a success response advances; a rejected application stays on the
                        // form and shows rtnInfo.
                        mRootView.collectFormToDetail()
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
