/*
 * Serves the coupon screen through OrderListModel2 with four requests: a paged coupon list, a
 * coupon count, an exchange request and a list of participating businesses. Each result is pushed
 * to CouponView. Requests run on an IO thread, are observed on the main thread, are bound to the
 * view's lifecycle and send errors to errorHandler. Three of the four show a loading indicator on
 * subscribe and hide it in doFinally via paired private helpers; queryCouponCount shows none. The
 * list call reports paging only for type 1.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CouponView;
import app.contract.OrderListModel2;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponListPresenter extends BasePresenter<OrderListModel2, CouponView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyCouponListPresenter(OrderListModel2 model, CouponView rootView) {
        super(model, rootView);
    }

    /**
     * 加载我的优惠券列表
     */
    public void loadCouponList(int type, int category, Integer commodityId, Integer storeId, Integer mchId) {
        // The filters go unchanged to queryOrderPage, and the boxed Integer ones can carry null.
        mModel.queryOrderPage(type, category, commodityId, storeId, mchId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnCouponList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnCouponList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<MyCouponBean> couponBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<MyCouponBean>>() {
                                });
                                // The list reaches the view before expandData is parsed. A JSON
                                // failure after that point overwrites the list with null in the
                                // catch.
                                mRootView.showCouponList(couponBeans);
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                // total must be present, or getInt throws into the catch; num
                                // falls back to 0. For example, expandData {"total":40,"num":10}
                                // with type 1 calls showPage(40, 10).
                                int total = jsonObject.getInt("total");
                                int num = jsonObject.has("num") ? jsonObject.getInt("num") : 0;
                                if (type == 1) {
                                    mRootView.showPage(total, num);
                                }
                            } catch (JSONException e) {
                                // The view is reset to no list and page 0 of 0, the same as in
                                // onError.
                                mRootView.showCouponList(null);
                                mRootView.showPage(0, 0);
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success response shows rtnInfo but leaves the current list and
                            // paging as they were.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCouponList(null);
                        mRootView.showPage(0, 0);
                    }
                });
    }

    /**
     * 查询我的优惠券状态方法
     */
    public void queryCouponCount() {
        mModel.queryOrderAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            int count;
                            // Data is turned into text and ".0" removed, so the number 5.0 becomes
                            // "5" and then 5. Null data counts as 0. Leftover non-integer text
                            // makes Integer.valueOf throw NumberFormatException.
                            if (baseJson.getData() != null){
                                count = Integer.valueOf(baseJson.getData().toString().replace(".0",""));
                            }else{
                                count = 0;
                            }
                            mRootView.showStatus(count);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 兑换优惠券方法
     */
    public void exchangeCoupon(int type) {
        // Sends type to the model's deleteOrder. Success reports a count and a fixed message,
        // while failure shows the empty state and the server message.
        mModel.deleteOrder(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnExchange(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnExchange())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            int count = 0;
                            try {
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                // showAll from expandData becomes the count. If the field is
                                // missing or the JSON fails, the count stays 0 and showCount(0)
                                // still runs.
                                count = jsonObject.getInt("showAll");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showCount(count);
                            mRootView.showMessage("兑换变现成功");
                        } else {
                            mRootView.showEmpty();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 加载参与商家列表方法
     */
    public void loadPartakeBusinesses() {
        mModel.queryOrderSummary()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnBusiness(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnBusiness())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // Data is parsed into PartakeBusinessBean items. A parse failure
                                // is only printed, so the view is not told and keeps what it
                                // already showed.
                                List<PartakeBusinessBean> partakeBusinessBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<PartakeBusinessBean>>() {
                                });
                                mRootView.showBusinessList(partakeBusinessBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * This matches RxJava's Consumer signature for doOnSubscribe, which is why the throws clause
     * is allowed here. The Disposable is ignored.
     */
    private void showLoadingOnCouponList(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCouponList()throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnExchange(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnExchange()throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnBusiness(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnBusiness()throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the collaborator references after super.onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
