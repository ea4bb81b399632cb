/*
 * Drives the circulation coupon screen through OrderModel3 with four requests: a paged coupon
 * list, a statistics query, a cash-out request and a status count. Each request pushes its result
 * into CirculationCouponView. Every request runs on an IO thread, is observed on the main thread,
 * is bound to the view's lifecycle and reports transport errors to errorHandler. All but
 * queryCirculationAmount show a loading indicator on subscribe and hide it in doFinally through
 * paired private helpers. The type argument decides what the list call reports and how the
 * statistics call responds.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CirculationCouponView;
import app.contract.OrderModel3;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;
import com.melridor.pos_cat.mvp.model.entity.MyCirculationCouponListQueryBean;

import com.blankj.utilcode.util.LogUtils;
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

public class MyCirculationCouponListPresenter extends BasePresenter<OrderModel3, CirculationCouponView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyCirculationCouponListPresenter(OrderModel3 model, CirculationCouponView rootView) {
        super(model, rootView);
    }

    /**
     * 加载流通劵列表方法
     */
    public void loadCirculationCouponList(int type, int category, Integer commodityId, Integer storeId, Integer mchId, int showAll) {
        // The filters are passed unchanged to queryOrderPage. The boxed Integer ones let callers
        // pass null.
        mModel.queryOrderPage(type, category, commodityId, storeId, mchId, showAll)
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
                                // The list reaches the view before expandData is read. If
                                // expandData parsing fails below, the outer catch replaces the
                                // list with null.
                                List<MyCouponBean> circulationCouponBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<MyCouponBean>>() {
                                });
                                mRootView.showCouponList(circulationCouponBeans);
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                // total is required, because getInt throws JSONException into the
                                // outer catch when it is missing. num defaults to 0. For example,
                                // expandData {"total":25} gives total 25 and num 0.
                                int total = jsonObject.getInt("total");
                                int num = jsonObject.has("num") ? jsonObject.getInt("num") : 0;
                                // Only type 1 reports paging and selected amount ids; other types
                                // stop after showing the list.
                                if (type == 1) {
                                    mRootView.showPage(total, num);
                                    try {
                                        // amountList is read from expandData's toString form as
                                        // Integer ids. A missing or bad array is caught here, so
                                        // it skips only showSelectedIds while the list and paging
                                        // stay shown.
                                        List<Integer> amountIds = JsonUtils.fromJsonList(new JSONObject(baseJson.getExpandData().toString()).getJSONArray("amountList").toString(), new TypeToken<List<Integer>>() {
                                        });
                                        mRootView.showSelectedIds(amountIds);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (JSONException e) {
                                // Any JSON failure in the list or in total resets the view to no
                                // list and page 0 of 0.
                                mRootView.showCouponList(null);
                                mRootView.showPage(0, 0);
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success response only shows the server message. The current
                            // list is not cleared, unlike in onError.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After errorHandler sees the throwable, the view is reset the same way as
                        // after a parse failure.
                        super.onError(t);
                        mRootView.showCouponList(null);
                        mRootView.showPage(0, 0);
                    }
                });
    }

    /**
     * 查询流通劵统计方法
     */
    public void queryCirculationStats(int type) {
        mModel.queryOrderDetail(type)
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
                            // Type 0 reads the totals from data. Any other type treats success as
                            // a signal to refresh the coupon list.
                            if (type == 0) {
                                MyCirculationCouponListQueryBean myCouponListQueryBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), MyCirculationCouponListQueryBean.class);
                                mRootView.showAmount(myCouponListQueryBean.getTotalNum(), myCouponListQueryBean.getTotalMoney());
                            } else {
                                mRootView.refreshCoupons();
                            }
                        } else {
                            // The server message is logged at debug level and also shown to the
                            // user.
                            LogUtils.d("machine_ticket/exchange_money_all  " + baseJson.getRtnInfo());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 变现流通劵方法
     */
    public void exchangeCirculationMoney(int type) {
        // Sends type to the model's deleteOrder. Success reports a count and a fixed success
        // message.
        mModel.deleteOrder(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnCash(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnCash())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            int count = 0;
                            try {
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                // The count comes from expandData's showAll field. If the field is
                                // missing or the JSON fails, the count stays 0, and showCount and
                                // the success message still run.
                                count = jsonObject.getInt("showAll");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showCount(count);
                            mRootView.showMessage("流通劵变现成功");
                        } else {
                            // On failure the view switches to its empty state before showing the
                            // server message.
                            mRootView.showEmpty();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 查询流通券状态方法
     */
    public void queryCirculationAmount() {
        // This chain has no doOnSubscribe or doFinally, so the query shows no loading indicator.
        mModel.queryOrderAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Data is turned into text and every ".0" is removed before parsing.
                            // For example, the number 3.0 prints as "3.0", becomes "3" and then
                            // parses to 3. Null data gives 0. Text that is still not an integer
                            // makes Integer.valueOf throw NumberFormatException.
                            int count = baseJson.getData() != null ? Integer.valueOf(baseJson.getData().toString().replace(".0", "")) : 0;
                            mRootView.showStatus(count);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * This has the shape of RxJava's Consumer so it fits doOnSubscribe, and the Disposable is
     * unused.
     */
    private void showLoadingOnCouponList(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCouponList()throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnCash(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCash()throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnExchange(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnExchange()throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the collaborator references after super.onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
