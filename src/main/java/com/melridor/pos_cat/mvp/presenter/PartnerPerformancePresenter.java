/*
 * Loads the partner performance home data from the period model and shows it. loadPerformanceHome
 * passes its two paging values to loadPeriodData. It shows a loading indicator on the main thread
 * when the subscription starts and hides it when the stream completes, fails or is disposed. A
 * successful response becomes a PerformanceHomeDataBean for showPerformance; otherwise the return
 * text is shown.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PerformanceView;
import app.contract.PeriodModel;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PerformanceHomeDataBean;

import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.JsonUtils;

/**
 * 合伙人业绩 Presenter实现类
 * 负责加载业绩首页数据
 */
public class PartnerPerformancePresenter extends BasePresenter<PeriodModel, PerformanceView> {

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
     * @param model PeriodModel实例，负责业绩数据的获取
     * @param rootView PerformanceView实例，负责业绩信息的展示
     */
    public PartnerPerformancePresenter(PeriodModel model, PerformanceView rootView) {
        super(model, rootView);
    }

    /**
     * 显示加载动画
     *
     * @param disposable RxJava的Disposable对象
     * @throws Exception 异常
     */
    private void showLoading(Disposable disposable) throws Exception {
        // The Disposable is ignored; the signature fits doOnSubscribe, whose Consumer is allowed
        // to throw Exception.
        this.mRootView.showLoading();
    }

    /**
     * 隐藏加载动画
     *
     * @throws Exception 异常
     */
    private void hideLoading() throws Exception {
        // Referenced by doFinally, so it runs exactly once per subscription whether the request
        // succeeded, failed or was disposed by the lifecycle binding.
        this.mRootView.hideLoading();
    }

    /**
     * 加载业绩数据并展示
     *
     * @param page 第一个查询参数
     * @param pageSize 第二个查询参数
     */
    public void loadPerformanceHome(int page, int pageSize) {

    ((PeriodModel) this.mModel).loadPeriodData(page, pageSize).subscribeOn(Schedulers.io())
       .doOnSubscribe(this::showLoading).subscribeOn(AndroidSchedulers.mainThread())
       .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoading)
       .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe( new ErrorHandleSubscriber<BaseJson>(this.errorHandler)  {

        @Override
        public void onNext(BaseJson baseJson) {

            // Only business failures reach the else branch; transport errors are handled by
            // errorHandler instead.
            if (baseJson.isSuccess()) {
                // getData() is turned into JSON text and parsed into the typed bean.
                PerformanceHomeDataBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), PerformanceHomeDataBean.class);
                ((PerformanceView)PartnerPerformancePresenter.this.mRootView).showPerformance(bean);

            }else {
                ((PerformanceView)PartnerPerformancePresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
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
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
