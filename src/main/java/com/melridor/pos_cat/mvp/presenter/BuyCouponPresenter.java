/*
 * Serves a WalletView with three independent requests: coupon products together with a payPassword
 * flag, the wallet summary, and a coupon purchase. Each runs on io, shows the view's loading
 * indicator on subscribe and hides it in doFinally, delivers on the main thread and is disposed
 * with the view's lifecycle. The purchase maps replies to four outcomes: success closes the
 * dialog, code 23 opens ForgetPwdActivity with type 2 in its extras, code 25 shows a toast, and
 * any other code goes to showMessage2.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import app.contract.PaymentModel;
import app.contract.WalletView;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.SignUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BuyCouponProductBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.ForgetPwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCouponPresenter extends BasePresenter<PaymentModel, WalletView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public BuyCouponPresenter(PaymentModel model, WalletView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the model's loadPaymentChannels and reads both parts of the reply: the product list
     * from data and an integer payPassword flag from expandData, passed together to showCoupons.
     */
    public void loadCouponProducts() {
        ((PaymentModel) this.mModel).loadPaymentChannels().subscribeOn(Schedulers.io()).doOnSubscribe(this::showCouponLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideCouponLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    try {
                        List<BuyCouponProductBean> coupons = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<BuyCouponProductBean>>() {
                        });
                        // If expandData lacks payPassword, getInt throws and showCoupons is never
                        // reached, even though the list already parsed; the view then gets no call
                        // at all.
                        JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(json.getExpandData()));
                        int payPassword = jsonObject.getInt("payPassword");
                        ((WalletView) BuyCouponPresenter.this.mRootView).showCoupons(coupons, payPassword);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ((WalletView) BuyCouponPresenter.this.mRootView).showMessage(json.getRtnInfo());
                }
            }
        });
    }

    private void showCouponLoading(Disposable disposable) throws Exception {
        ((WalletView) this.mRootView).showLoading();
    }

    private void hideCouponLoading() throws Exception {
        ((WalletView) this.mRootView).hideLoading();
    }

    /**
     * Calls loadPaymentSummary and maps data onto a single WalletInfoBean; with no onError
     * override, stream errors only reach the RxErrorHandler.
     */
    public void loadWallet() {
        ((PaymentModel) this.mModel).loadPaymentSummary().subscribeOn(Schedulers.io()).doOnSubscribe(this::showWalletLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideWalletLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    WalletInfoBean wallet = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), WalletInfoBean.class);
                    ((WalletView) BuyCouponPresenter.this.mRootView).showWallet(wallet);
                } else {
                    ((WalletView) BuyCouponPresenter.this.mRootView).showMessage(json.getRtnInfo());
                }

            }
        });
    }

    private void showWalletLoading(Disposable disposable) throws Exception {
        ((WalletView) this.mRootView).showLoading();
    }

    private void hideWalletLoading() throws Exception {
        ((WalletView) this.mRootView).hideLoading();
    }

    /**
     * payPassword must not be null, since equals is called on it; the other four arguments are
     * sent as given.
     */
    public void buyCoupon(int productId, int payType, double amount, String payPassword, int userType) {
        // a non-empty pay password is sent hashed
        String psw = payPassword;
        // An empty password is sent unchanged as "", not as the hash of an empty string; any other
        // value is replaced by SignUtils.md5's result.
        if (!payPassword.equals("")) {
            psw = SignUtils.md5(payPassword);
        }

        ((PaymentModel) this.mModel).submitPayment(productId, payType, amount, psw, userType).subscribeOn(Schedulers.io()).doOnSubscribe(this::showPayLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hidePayLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            // Branches on isSuccess first, then on getCode, so codes 23 and 25 are only checked
            // for failed replies.
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    ((WalletView) BuyCouponPresenter.this.mRootView).hideDialog();
                } else if (json.getCode() == 23) {
                    // no pay password set yet: open the screen to set one
                    ((WalletView) BuyCouponPresenter.this.mRootView).showMessage("请先设置支付密码");
                    // The Bundle carries type 2 as the extra for ForgetPwdActivity, started
                    // through ActivityNavigator after the message is shown.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ActivityNavigator.startCheckedWithExtras(ForgetPwdActivity.class, bundle);
                } else if (json.getCode() == 25) {
                    ((WalletView) BuyCouponPresenter.this.mRootView).showToast(json.getRtnInfo());
                } else {
                    ((WalletView) BuyCouponPresenter.this.mRootView).showMessage2(json.getRtnInfo());
                }

            }
        });
    }

    /**
     * Runs on the main thread through the chain's later subscribeOn(mainThread).
     */
    private void showPayLoading(Disposable disposable) throws Exception {
        ((WalletView) this.mRootView).showLoading();
    }

    private void hidePayLoading() throws Exception {
        ((WalletView) this.mRootView).hideLoading();
    }

    /**
     * Base cleanup first, then the four helper references are released.
     */
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
