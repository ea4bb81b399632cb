/*
 * Loads coupon data for one order into the coupon list view. loadCouponProducts fetches the
 * products behind one coupon row and hands them to that row. loadCouponHistory fetches a page of
 * coupons for the summary list. Both run on an IO thread, deliver on the main thread and are
 * disposed when the fragment's view is destroyed. Replies are re-serialized with JsonUtils and
 * parsed into typed lists, and non-success replies only show the server message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BalanceSummaryModel;
import app.contract.ShopCouponListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * <p>描述：券详情表view</p>
 * Presenter 层
 */
public class ShopCouponHistoryPagePresenter extends BasePresenter<BalanceSummaryModel, ShopCouponListView> {
    /**
     * Given to both ErrorHandleSubscribers and nulled with the other three references in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShopCouponHistoryPagePresenter(BalanceSummaryModel model, ShopCouponListView rootView) {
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
     * 券商品列表
     */
    public void loadCouponProducts(int position, int orderId) {
        // Both subscribeOn calls sit above doOnSubscribe. The upper one still puts the request on
        // IO, while the loading callback runs on the thread that calls this method. Parsed
        // products go to the view with position so they reach the matching row; a parse failure
        // prints the trace and shows nothing.
        mModel.loadBalanceItems(orderId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showCouponProductLoading)
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideCouponProductLoading
            )
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<ShopCouponProductBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<ShopCouponProductBean>>() {
                                });
                                mRootView.showShopCouponList(position, data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // Adds nothing to the base error handling, so the view is not told about the
                    // failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showCouponProductLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCouponProductLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Shows no loading indicator. The view gets showShopCouponSummary(null) after a parse failure
     * or a request error, but a non-success reply only shows its message and makes no summary
     * call.
     */
    public void loadCouponHistory(int orderId, int page, int size) {
        mModel.loadBalanceSummary(orderId,page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()){
                            try {
                                List<ShopCouponBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showShopCouponSummary(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showShopCouponSummary(null);
                            }
                        }else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after super.onError, so the handler reports the error before the
                        // view receives the null list.
                        mRootView.showShopCouponSummary(null);
                    }
                });
    }

}
