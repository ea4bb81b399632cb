/*
 * Fetches one coupon detail by couponId through the model's queryProfile call and passes the
 * resulting XinBankDiscountDetailBean to showDiscountDetail. When the response is not successful,
 * it shows the server's rtnInfo instead. Transport errors go only to the RxErrorHandler. The
 * view's loader is shown on subscription and hidden once the stream ends or is disposed, and
 * onDestroy clears the injected fields.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ProfileModel2;
import app.contract.XinBankDiscountView;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class XinBankDiscountDetailPresenter extends BasePresenter<ProfileModel2, XinBankDiscountView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public XinBankDiscountDetailPresenter(ProfileModel2 model, XinBankDiscountView rootView) {
        super(model, rootView);
    }

    /**
     * 获取卡券详情
     * @param couponId
     */
    public void loadDiscountDetail(int couponId) {
        // The request runs on the io scheduler. The second subscribeOn runs the doOnSubscribe step
        // on the main thread, observeOn returns results there, and compose binds everything to the
        // view's lifecycle.
        mModel.queryProfile(couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data object is re-serialized by toJson2 and then parsed by
                            // fromJson into the bean class.
                            XinBankDiscountDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), XinBankDiscountDetailBean.class);
                            mRootView.showDiscountDetail(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable parameter and throws clause make this usable as the doOnSubscribe consumer;
     * hideProgress serves as the doFinally action.
     */
    private void showProgress(Disposable  d) throws Exception {
        mRootView.showLoading();
    }

    private void hideProgress() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
