/*
 * Sends three kinds of business requests through the model and reports each outcome to the view:
 * joining a business with a trading password, loading the product rule list, and updating a
 * participation status. Each request follows the same chain. The request is subscribed on an IO
 * thread, a loading indicator is shown on the main thread when subscription starts and hidden when
 * the stream finishes, errors or is disposed, and results are delivered on the main thread. Every
 * subscription is bound to the view's lifecycle. Each request has its own show/hide pair, though
 * all pairs call the same two view methods.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PartakeBusinessModel2;
import app.contract.PartakeBusinessView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;

import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import app.util.JsonUtils;

/**
 * PartakeBusinessPresenter - 业务参与控制器
 * 负责数据请求和视图更新
 */
public class PartakeBusinessPresenter extends BasePresenter<PartakeBusinessModel2, PartakeBusinessView> {
    /**
     * These are the presenter's dependencies; errorHandler is handed to each ErrorHandleSubscriber
     * at the moment a request is made, and onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * 构造方法
     *
     * @param model 业务模型，负责数据获取
     * @param rootView 视图接口，负责UI展示
     */
    public PartakeBusinessPresenter(PartakeBusinessModel2 model, PartakeBusinessView rootView) {
        super(model, rootView);
    }

    // 获取规则相关加载状态的私有方法
    private void showLoadingForRules(Disposable disposable) throws Exception {
        // The Disposable parameter is unused; it only lets this method serve as the doOnSubscribe
        // consumer for loadProductRules.
        mRootView.showLoading();
    }

    private void hideLoadingForRules() throws Exception {
        mRootView.hideLoading();
    }

    // 更新状态相关加载状态的私有方法
    private void showLoadingForStatus(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForStatus() throws Exception {
        mRootView.hideLoading();
    }

    // 加入业务相关加载状态的私有方法
    private void showLoadingForJoin(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForJoin() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加入业务
     *
     * @param businessMainId 业务项目ID
     * @param tradingPassword 交易密码
     */
    public void joinBusiness(int businessMainId, String tradingPassword) {
        ((PartakeBusinessModel2) this.mModel).queryBusiness(businessMainId, tradingPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForJoin)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForJoin)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    // By the time onNext runs, the chain has switched to the main thread. The
                    // first subscribeOn puts the request on IO, the later subscribeOn makes
                    // doOnSubscribe run on the main thread, and observeOn delivers results there.
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success calls onSortSaved without reading any response data, and failure
                        // shows the server's return text instead.
                        if (baseJson.isSuccess()) {
                            ((PartakeBusinessView) PartakeBusinessPresenter.this.mRootView).onSortSaved();
                        } else {
                            ((PartakeBusinessView) PartakeBusinessPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 销毁回调，清理资源引用
     * 防止内存泄漏
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are nulled; a subscriber created earlier
        // keeps the errorHandler it was constructed with.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载产品规则列表
     * 解析失败或请求失败时以null通知视图
     */
    public void loadProductRules() {
        ((PartakeBusinessModel2) this.mModel).getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForRules)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForRules)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                       // Both failure paths, a business failure and a parse failure, call
                       // showRules(null), so a null list tells the view that no rules could be
                       // loaded.
                       if (baseJson.isSuccess()){
                           try {
                               // The anonymous TypeToken subclass keeps the generic
                               // List<ProductMineRuleBean> type at runtime so the parser can build
                               // typed elements from the re-serialized data.
                               List<ProductMineRuleBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<ProductMineRuleBean>>() {
                               });
                               ((PartakeBusinessView) PartakeBusinessPresenter.this.mRootView).showRules(list);
                           } catch (JSONException e) {
                               ((PartakeBusinessView) PartakeBusinessPresenter.this.mRootView).showRules(null);
                               // The view has already been given null at this point; the stack
                               // trace is only printed and no message is shown for a parse
                               // failure.
                               e.printStackTrace();
                           }

                       }else {
                           ((PartakeBusinessView) PartakeBusinessPresenter.this.mRootView).showRules(null);
                           ((PartakeBusinessView) PartakeBusinessPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                       }
                    }
                });
    }

    /**
     * 更新业务参与状态
     *
     * @param businessMainId 业务项目ID
     * @param status 状态码
     */
    public void updateStatus(int businessMainId, int status){

        ((PartakeBusinessModel2)this.mModel).queryBusinessPage(businessMainId, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForStatus)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForStatus)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // onSortUpdated receives true or false so the view can react to either
                        // outcome; on false the server's return text is shown as well.
                        if (baseJson.isSuccess()) {
                           ((PartakeBusinessView)PartakeBusinessPresenter.this.mRootView).onSortUpdated(true);
                        } else {
                            ((PartakeBusinessView)PartakeBusinessPresenter.this.mRootView).onSortUpdated(false);
                           ((PartakeBusinessView)PartakeBusinessPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
