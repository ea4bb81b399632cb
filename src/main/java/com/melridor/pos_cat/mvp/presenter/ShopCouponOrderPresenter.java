/*
 * Fetches a list of coupons through the model's loadAgents call and passes it to the view as
 * ShopCouponBean items. The request runs on an IO thread, answers on the main thread and is
 * disposed with the view's lifecycle, and onDestroy drops the four held references after the base
 * teardown.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.AgentModel;
import app.contract.ShopCouponsView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ShopCouponOrderPresenter extends BasePresenter<AgentModel, ShopCouponsView> {
    /**
     * Handed to the ErrorHandleSubscriber, so request errors pass through it before onError below
     * adds its own step.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShopCouponOrderPresenter(AgentModel model, ShopCouponsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * i and i2 go to loadAgents unchanged. A successful reply is re-serialized and parsed into the
     * list, and a parse failure only prints a trace. The view receives null coupons only on the
     * request-error path; a non-success reply just shows its message.
     */
    public void loadCouponOrders(int i, int i2) {
        mModel.loadAgents(i, i2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            try {
                                List<ShopCouponBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showCoupons(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCoupons(null);
                    }
                });
    }
}
