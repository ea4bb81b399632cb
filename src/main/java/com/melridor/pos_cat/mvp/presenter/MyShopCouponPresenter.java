/*
 * Loads shop coupons for a screen. loadCoupons fetches a page of ShopCouponBean through
 * loadBalance. loadCouponProducts fetches the ShopCouponProductBean list for one product through
 * loadBalanceDetail and returns it tagged with the caller's couponId. Replies are handled on the
 * main thread, with data turned back into JSON text and parsed with a TypeToken. Only the product
 * load shows a loading indicator.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BalanceModel;
import app.contract.ShopCouponView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class MyShopCouponPresenter extends BasePresenter<BalanceModel, ShopCouponView> {
    /**
     * Passed to each ErrorHandleSubscriber; it and the three fields below are set to null in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyShopCouponPresenter(BalanceModel model, ShopCouponView view) {
        super(model, view);
    }

    public void loadCoupons(int activePageNo, int pageSize) {
        // loadBalance gets a fixed first argument of 0, followed by the page number and page size.
        // No loading indicator is shown for this request.
        mModel.loadBalance(0, activePageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String json = JsonUtils.toJson2(baseJson.getData());
                                List<ShopCouponBean> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showShopCoupons(lists);
                            } catch (JSONException e) {
                                // A parse failure gives the view null, while a stream error gives
                                // it an empty list. An unsuccessful reply only shows rtnInfo,
                                // without a showShopCoupons call.
                                e.printStackTrace();
                                mRootView.showShopCoupons(null);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A stream error gives the view an empty ArrayList rather than null.
                        mRootView.showShopCoupons(new ArrayList<>());

                    }
                });
    }

    /**
     * Only productId is sent to the model. couponId is handed back with the results so the view
     * can tell which coupon they belong to.
     */
    public void loadCouponProducts(int couponId, int productId) {
        mModel.loadBalanceDetail(productId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showCouponLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCouponLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String json = JsonUtils.toJson2(baseJson.getData());
                                List<ShopCouponProductBean> productBeans = JsonUtils.parseJsonArrayToList(
                                        json, new TypeToken<List<ShopCouponProductBean>>() {
                                        });
                                mRootView.showShopCouponProducts(couponId, productBeans);
                            } catch (JSONException e) {
                                // A JSONException is only logged, so the view gets no
                                // showShopCouponProducts call.
                                e.printStackTrace();

                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the RxErrorHandler sees the error here; the view gets no product
                        // callback.
                        super.onError(t);

                    }
                });
    }

    private void showCouponLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideCouponLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's remaining references after the base class has been torn down.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
