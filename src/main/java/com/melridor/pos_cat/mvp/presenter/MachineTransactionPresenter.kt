/*
 * Loads data for a machine's transaction-record screen: getTransactions fetches one page of
 * transactions, and loadProductGroups fetches the product groups used as tabs. Both run the
 * model's request on the io scheduler, deliver results on the main thread, bind to the view's
 * lifecycle and report errors through RxErrorHandler. A successful payload is converted by
 * serializing its data field to JSON and parsing it into the target type, while an unsuccessful
 * one shows rtnInfo as a message. Only getTransactions drives the loading indicator.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.MachineTransactionBean
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean
import app.contract.MachineTransactionContract
import app.contract.MachineTransactionView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import com.jess.arms.utils.RxLifecycleUtils
import app.util.JsonUtils
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 机器详情-交易记录 Presenter
 * </pre>
 */
class MachineTransactionPresenter(model: MachineTransactionContract, rootView: MachineTransactionView) :
    BasePresenter<MachineTransactionContract, MachineTransactionView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    /**
     * Each call requests just the page named by pageNumber and passes that page's bean to the
     * view; this method keeps no page state of its own.
     */
    fun getTransactions(pageNumber: Int) {
        mModel.getTransactionsByProductType(pageNumber)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Clears loading on completion, error or disposal alike.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        val dataBean = JsonUtils.fromJson(
                            JsonUtils.toJson2(baseJson.data),
                            MachineTransactionBean::class.java
                        )
                        mRootView.showTransactionData(dataBean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }


    /**
     * Shows no loading state, unlike getTransactions.
     */
    fun loadProductGroups() {
        mModel.newProductList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // Skips all view updates when the view reference is null.
                    if (mRootView == null) {
                        return
                    }
                    if (baseJson.isSuccess) {
                        try {
                            // TitleListTypeToken supplies the generic nested-list type that a
                            // plain class literal cannot express, so the result is parsed as a
                            // list of lists of ProductGroupBean.
                            val titleListBeans: List<List<ProductGroupBean>> = JsonUtils.parseJsonArrayToList(
                                JsonUtils.toJson2(baseJson.data),
                                TitleListTypeToken()
                            )

                            mRootView.showProductTabs(titleListBeans)
                        } catch (e: JSONException) {
                            // Only JSONException is caught here: a parse failure is logged, no
                            // tabs are shown, and the user gets no message.
                            e.printStackTrace()
                        }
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
