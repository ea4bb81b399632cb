/*
 * Manages the screen for buying a user grade. queryGradeValidity fetches the expiry values for the
 * V5 and V7 grades and passes them to the view. upgradeUserGrade submits a purchase for the given
 * grade, then broadcasts the change and closes the page. Both requests run on the io scheduler,
 * show loading until they finish, bind to the view's lifecycle and route errors to RxErrorHandler;
 * an unsuccessful response shows rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import app.contract.PurchaseGradeContract
import app.contract.PurchaseGradeView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import org.simple.eventbus.EventBus
import com.jess.arms.utils.RxLifecycleUtils
import app.util.JsonUtils
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 购买等级类型 Presenter
 * </pre>
 */
class PurchaseGradePresenter(model: PurchaseGradeContract, rootView: PurchaseGradeView) :
    BasePresenter<PurchaseGradeContract, PurchaseGradeView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    /**
     * 查询当前是否有购买有效的等级
     */
    fun queryGradeValidity() {
        mModel.useGradeEndDate
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // A successful response with null data updates nothing and shows no
                        // message.
                        baseJson.data?.let {
                            try {
                                // getString throws if either key is missing, and the catch below
                                // turns that into a logged stack trace with setExpireTimes never
                                // called.
                                val json = JSONObject(JsonUtils.toJson2(baseJson.data))
                                mRootView.setExpireTimes(
                                    json.getString("V5Valid"),
                                    json.getString("V7Valid")
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * 购买用户等级
     */
    fun upgradeUserGrade(grade: Int) {
        // grade is sent to the model as given and reused in the success message.
        mModel.getPurchaseGradeNum(grade)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // Posted before the page closes, with payload true under the tag
                        // update_user_icon, so subscribers registered for that tag can refresh.
                        EventBus.getDefault().post(true, "update_user_icon")
                        // For grade 5 this shows 自用V5等级成功.
                        mRootView.showMessage("自用V${grade}等级成功")
                        // The page closes only on success; on failure it stays open with the
                        // message.
                        mRootView.closePage()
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
