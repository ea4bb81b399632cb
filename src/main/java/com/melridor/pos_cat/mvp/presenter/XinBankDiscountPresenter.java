/*
 * Loads one page of XinBankDiscountListBean items for an snCode through the model's fetchDevice
 * call and passes the list to showDiscounts. This chain has no doOnSubscribe or doFinally step, so
 * it neither shows nor hides the view's loader. The four dependency fields are package-private so
 * they can be assigned from outside, and they are nulled in onDestroy.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DeviceModel2;
import app.contract.DiscountView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class XinBankDiscountPresenter extends BasePresenter<DeviceModel2, DiscountView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public XinBankDiscountPresenter(DeviceModel2 model, DiscountView rootView) {
        super(model, rootView);
    }

    /**
     * 获取卡券列表
     *
     * @param pageNum  页数
     * @param pageSize 数量
     */
    public void loadDiscountList(String snCode, int pageNum, int pageSize) {
        // snCode, pageNum and pageSize go to the model unchanged. The request subscribes on the io
        // scheduler, results are observed on the main thread, and compose ties the subscription to
        // the view's lifecycle.
        mModel.fetchDevice(snCode, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is re-serialized by toJson2. The empty anonymous
                                // TypeToken subclass keeps the list's element type for the parse.
                                List<XinBankDiscountListBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<XinBankDiscountListBean>>() {
                                        });
                                mRootView.showDiscounts(beans);
                            } catch (JSONException e) {
                                // On a JSONException only the stack trace is printed, so the view
                                // gets no showDiscounts call. A non-success response shows rtnInfo
                                // instead.
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * errorHandler is nulled here, so a loadDiscountList call after destruction would hand a null
     * handler to the new subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
