/*
 * Loads the list of payable settlements and submits payments through the settlement model, then
 * drives the pay view from the result. loadPayList shows the list and enables or disables paying
 * from the response's extra data. submitPayment needs a non-null trading password because equals
 * is called on it: an empty one is sent unchanged, any other as the result of SignUtils.md5. It
 * then picks the view reaction from payType, payMode and the response code, and one failure code
 * also opens the password screen. Each request has its own loading show/hide pair in its RxJava
 * chain, and each subscription follows the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import app.contract.PayView;
import app.contract.SettlementModel;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PayListBean;
import com.melridor.pos_cat.mvp.model.entity.WxPayInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.ForgetPwdActivity;

import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.SignUtils;

/**
 * 支付管理 Presenter实现类
 * 负责支付列表加载和支付请求的提交
 */
public class PayPresenter extends BasePresenter<SettlementModel, PayView> {

    /** 错误处理器 */
    RxErrorHandler errorHandler;
    /** 应用管理器 */
    AppManager appManager;
    /** 图片加载器 */
    ImageLoader imageLoader;
    /** 应用上下文 */
    Application application;

    /**
     * 构造方法
     *
     * @param model SettlementModel实例，处理支付数据
     * @param rootView PayView实例，定义支付UI操作
     */
    public PayPresenter(SettlementModel model, PayView rootView) {
        super(model, rootView);
    }

    // 加载支付列表相关的私有方法
    private void showLoadingForList(Disposable disposable) throws Exception {
        // Called through doOnSubscribe on the main thread; the Disposable is not used.
        this.mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        this.mRootView.hideLoading();
    }

    // 提交支付相关的私有方法
    private void showLoadingForPay(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForPay() throws Exception {
        this.mRootView.hideLoading();
    }

    /**
     * 销毁方法
     * 将所有依赖设为null，避免内存泄漏
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    /**
     * 查询支付列表
     * 扩展数据含"1"时启用支付
     */
    public void loadPayList(int page, int pageSize) {
    ((SettlementModel) this.mModel).loadSettlement(page,pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForList)
       .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
       .doFinally(this::hideLoadingForList).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
       .subscribe( new ErrorHandleSubscriber<BaseJson>(this.errorHandler)  {

        @Override
        public void onNext(BaseJson baseJson) {

            if (baseJson.isSuccess()) {

                    // getData() goes through JSON text to become a PayListBean, which is shown
                    // before the pay switch is set.
                    PayListBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), PayListBean.class);
                    ((PayView)PayPresenter.this.mRootView).showPayList(bean);

                    // The extra data's string form is searched for the character 1 anywhere, so
                    // "1" or "10" enables paying while "0" or "2" disables it.
                    if (baseJson.getExpandData().toString().contains("1")){
                        ((PayView)PayPresenter.this.mRootView).setPayEnabled(true);
                    }else{
                        ((PayView)PayPresenter.this.mRootView).setPayEnabled(false);
                    }

            }else{
                ((PayView)PayPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
            }
        }
    });
    }
    /**
     * 提交支付请求
     * 按支付类型和支付方式处理不同的响应
     */
    public void submitPayment(int settlementId, String tradingPassword, int paySource, String smsCode, int payType, int payMode) {
        // 非空的交易密码先经过签名处理
        String encryptedPassword = !tradingPassword.equals("") ? SignUtils.md5(tradingPassword) : tradingPassword;
        ((SettlementModel) this.mModel).submitSettlement(settlementId, encryptedPassword, paySource, smsCode, payType, payMode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForPay)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForPay)
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    // payType and payMode are read inside this anonymous subscriber, which Java
                    // allows because the parameters are effectively final.
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the branch runs as follows. payType 2 with payMode 1 parses
                        // the data into WxPayInfoBean for showWxPay. payType 2 with any other
                        // mode, or payType 4 with a mode other than 1, ends in showPayDone.
                        // payType 4 with payMode 1 passes the data's string form to
                        // showPayMessage. Any other payType, such as 3, calls showPayStatus with
                        // the settlementId.
                        if (baseJson.isSuccess()) {
                            // 根据支付类型处理不同的成功响应
                            if (payType == 2) {
                                if (payMode == 1) {
                                    // The data is round-tripped through JSON text to build
                                    // WxPayInfoBean.
                                    WxPayInfoBean wxPayInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), WxPayInfoBean.class);
                                    ((PayView) PayPresenter.this.mRootView).showWxPay(wxPayInfoBean);
                                } else {
                                    ((PayView) PayPresenter.this.mRootView).showPayDone();
                                }
                            } else if (payType == 4) {
                                if (payMode == 1) {
                                    ((PayView) PayPresenter.this.mRootView).showPayMessage(baseJson.getData().toString());
                                } else {
                                    ((PayView) PayPresenter.this.mRootView).showPayDone();
                                }
                            } else {
                                // 其他支付方式
                                ((PayView) PayPresenter.this.mRootView).showPayStatus(settlementId);
                            }
                        } else {
                            // 支付失败，根据错误码显示不同的错误信息
                            if (baseJson.getCode() == 23) {
                                ((PayView) PayPresenter.this.mRootView).showMessage("请先设置支付密码");
                                // Failure routing checks code 23 before payType, so it wins for
                                // every payment type. Then payType 2 always uses showMessage, and
                                // only other types check code 25. For example, payType 2 with code
                                // 25 goes to showMessage, while payType 4 with code 25 goes to
                                // showPayToast and any other code to showPayFailure.
                                Bundle extras = new Bundle();
                                extras.putInt("type", 2);
                                // After the prompt the password activity is opened with a Bundle
                                // carrying type 2; this runs from onNext on the main thread.
                                ActivityNavigator.startCheckedWithExtras(ForgetPwdActivity.class, extras);
                            } else if (payType == 2) {
                                ((PayView) PayPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                            } else if (baseJson.getCode() == 25) {
                                ((PayView) PayPresenter.this.mRootView).showPayToast(baseJson.getRtnInfo());
                            } else {
                                ((PayView) PayPresenter.this.mRootView).showPayFailure(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }
}
