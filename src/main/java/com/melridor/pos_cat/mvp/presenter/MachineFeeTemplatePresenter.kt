/*
 * Drives a fee screen through three independent server calls: a paged list of change records, one
 * fee template for a machine and type, and a save of new fee values. Each method builds the same
 * RxJava chain. The request runs on an io thread, loading is shown on subscribe and hidden in
 * doFinally, results arrive on the main thread, and errors go to the injected RxErrorHandler. A
 * response whose isSuccess is false only shows its rtnInfo. All three calls show and hide the same
 * view indicator, so if two calls overlap, the first to finish hides it while the other is still
 * running.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.MachineFeeTemplateContract
import app.contract.MachineFeeTemplateView
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.ChangeFeeRecordListBean
import com.melridor.pos_cat.mvp.model.entity.MachineFeeTemplateBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import app.util.JsonUtils

class MachineFeeTemplatePresenter
@Inject
constructor(model: MachineFeeTemplateContract, rootView: MachineFeeTemplateView) :
    BasePresenter<MachineFeeTemplateContract, MachineFeeTemplateView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // These chains end when the screen is destroyed, so a response that comes after the view is
    // gone is dropped.
    fun loadFeeRecordList(page: Int, pageSize: Int) {
        // page and pageSize go to the model unchanged with no range checks here, and the whole
        // decoded list is handed to the view.
        mModel.getFeeTemplateList(page, pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showRecordLoading(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideRecordLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent<BaseJson, ActivityEvent>(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<ChangeFeeRecordListBean> at runtime. Gson needs this because a
                        // plain class literal loses the element type.
                        val list =
                            JsonUtils.parseJsonArrayToList<ChangeFeeRecordListBean>(
                                JsonUtils.toJson2(t.data),
                                object :
                                    TypeToken<ArrayList<ChangeFeeRecordListBean>>() {}
                            )
                        mRootView.showChangeRecords(list)
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }

    private fun showRecordLoading(disposable: Disposable) {
        mRootView.showLoading()
    }

    private fun hideRecordLoading() {
        mRootView.hideLoading()
    }

    // 加载费率模板详情
    fun loadFeeTemplate(machineId: Int, type: Int) {
        mModel.getFeeTemplate(machineId, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDetailLoading(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideDetailLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent<BaseJson, ActivityEvent>(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        // data is passed through JsonUtils.toJson2 and parsed back as a single
                        // MachineFeeTemplateBean for showMachineFee.
                        val templateBean = JsonUtils.fromJson<MachineFeeTemplateBean>(JsonUtils.toJson2(t.data),MachineFeeTemplateBean::class.java)
                        mRootView.showMachineFee(templateBean)
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }

    private fun showDetailLoading(disposable: Disposable) {
        mRootView.showLoading()
    }

    private fun hideDetailLoading() {
        mRootView.hideLoading()
    }

    // 设置机具费率
    fun saveFeeTemplate(
        machineId: Int,
        type: Int,
        debitFee: String,
        creditFee: String,
        debitFeeLimit: String,
        cloudFee: String,
        wxFee: String,
        aliFee: String
    ) {
        // All six fee values are passed as the Strings the caller gives, with no parsing or checks
        // here, and the response's isSuccess decides which branch runs.
        mModel.saveFeeTemplate(machineId, type, debitFee, creditFee, debitFeeLimit, cloudFee, wxFee, aliFee)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showSaveLoading(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideSaveLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent<BaseJson, ActivityEvent>(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        // On success the view gets onModifySuccess and then a fixed success
                        // message, and rtnInfo is not shown in this case.
                        mRootView.onModifySuccess()
                        mRootView.showMessage("设置成功")
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }

    private fun showSaveLoading(disposable: Disposable) {
        mRootView.showLoading()
    }

    private fun hideSaveLoading() {
        mRootView.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
