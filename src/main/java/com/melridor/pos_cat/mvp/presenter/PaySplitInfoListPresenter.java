/*
 * Loads installment payment records and requests payment for them through the lesson model,
 * reporting to a WxPayView. loadPaySplitInfo shows the payment list from the response and, when
 * its pay status is 1, also shows the success screen. requestPayment chooses the reaction by
 * payType: 2 yields a WxPayInfoBean, 4 passes the data's text to the view, and any other type
 * makes no view call on success. Both requests show a loading indicator when the subscription
 * starts, hide it when the stream ends, and are bound to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.LessonModel;
import app.contract.WxPayView;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PaySplitInfoBean;
import com.melridor.pos_cat.mvp.model.entity.PaySplitInfoListBean;
import com.melridor.pos_cat.mvp.model.entity.WxPayInfoBean;

import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.JsonUtils;

/**
 * 分期付款 Presenter实现类
 * 负责查询分期付款信息和提交付款请求
 */
public class PaySplitInfoListPresenter extends BasePresenter<LessonModel, WxPayView> {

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
     * @param model LessonModel实例，处理分期付款数据
     * @param rootView WxPayView实例，定义分期付款UI操作
     */
    public PaySplitInfoListPresenter(LessonModel model, WxPayView rootView) {
        super(model, rootView);
    }

    // 加载分期付款信息相关的私有方法
    private void showLoadingForSplit(Disposable disposable) throws Exception {
        // The Disposable is unused; the signature matches doOnSubscribe's Consumer.
        this.mRootView.showLoading();
    }

    private void hideLoadingForSplit() throws Exception {
        this.mRootView.hideLoading();
    }

    // 处理付款请求相关的私有方法
    private void showLoadingForPayment(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForPayment() throws Exception {
        this.mRootView.hideLoading();
    }

    /**
     * 加载分期付款信息
     * 显示付款列表，支付状态为1时显示支付成功界面，失败时显示错误消息
     *
     * @param id 记录ID
     * @param page 页码
     * @param pageSize 每页大小
     */
    public void loadPaySplitInfo(int id, int page, int pageSize) {
    ((LessonModel) this.mModel).fetchLessonProgress(id, page, pageSize).subscribeOn(Schedulers.io())
       .subscribeOn( AndroidSchedulers.mainThread()).doOnSubscribe(this::showLoadingForSplit)
       .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForSplit)
       .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe( new ErrorHandleSubscriber<BaseJson>(this.errorHandler)  {

           @Override
           public void onNext(BaseJson baseJson) {
               if (baseJson.isSuccess()) {
                   // The response data is turned into JSON text and parsed into PaySplitInfoBean,
                   // whose payment list and pay status drive the view.
                   PaySplitInfoBean lessonBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), PaySplitInfoBean.class);
                   // The list is passed to the view as the bean returns it, with no check for null
                   // or empty.
                   List<PaySplitInfoListBean> list = lessonBean.getPaymentList();
                   ((WxPayView)PaySplitInfoListPresenter.this.mRootView).showSplitInfo(list);

                   // Every successful response shows the list first; status 1 adds the success
                   // screen, and any other status leaves only the list.
                   if (lessonBean.getPayStatus() == 1){
                       ((WxPayView)PaySplitInfoListPresenter.this.mRootView).showPaySuccess();
                   }

               }else {
                   ((WxPayView)PaySplitInfoListPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
               }
           }
       });

    }

    /**
     * 销毁方法
     * 将所有依赖设为null，避免内存泄漏
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    /**
     * 提交付款请求
     * 按支付类型2或4处理返回数据
     */
    public void requestPayment(int id, int payType) {
    ((LessonModel) this.mModel).fetchLessons(id, payType).subscribeOn(Schedulers.io())
       .subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showLoadingForPayment)
       .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForPayment)
       .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe( new ErrorHandleSubscriber<BaseJson>(this.errorHandler)  {

           // onNext runs on the main thread after observeOn; failures of the call itself are
           // handled by errorHandler.
           @Override
           public void onNext(BaseJson baseJson) {
               if (baseJson.isSuccess()) {
                   // For payType 2 the data is parsed into WxPayInfoBean for showWxPayInfo, and
                   // for payType 4 the data's string form goes to showPayError. Any other payType,
                   // such as 1, produces no view call on success.
                   if (payType == 2) {
                       WxPayInfoBean wxPayInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), WxPayInfoBean.class);
                       ((WxPayView)PaySplitInfoListPresenter.this.mRootView).showWxPayInfo(wxPayInfoBean);
                   }else if(payType == 4){
                       ((WxPayView)PaySplitInfoListPresenter.this.mRootView).showPayError(baseJson.getData().toString());
                   }

               } else {
                   ((WxPayView)PaySplitInfoListPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
               }
           }
       });

    }
}
