/*
 * Loads one strategy detail by id and passes it to the view. loadStrategyDetail runs the model's
 * fetchNotice request on the io scheduler and shows the loading indicator on subscribe. It hides
 * the indicator when the stream ends and delivers the response on the main thread. On success the
 * response data is re-serialized to JSON and parsed into a StrategyDetailBean; on failure the
 * response's rtnInfo text is shown. Stream errors go to the RxErrorHandler through
 * ErrorHandleSubscriber, and onDestroy drops the held references.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.NoticeModel2;
import app.contract.StrategyDetailView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.StrategyDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

public class StrategyDetailPresenter extends BasePresenter<NoticeModel2, StrategyDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StrategyDetailPresenter(NoticeModel2 model, StrategyDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Called through doOnSubscribe. The Disposable argument is not used; it only makes the method
     * fit the Consumer that doOnSubscribe expects.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    public void loadStrategyDetail(int id) {
        // The first subscribeOn puts the request on the io scheduler. The second comes after
        // doOnSubscribe, so showLoading runs on the main thread. doFinally follows observeOn, so
        // hideLoading also runs there on success or error, and bindToLifecycle stops delivery once
        // the view's lifecycle ends.
        mModel.fetchNotice(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData is untyped, so it is turned back into a JSON string before
                            // Gson-style parsing into the bean class.
                            StrategyDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), StrategyDetailBean.class);
                            mRootView.showStrategyDetail(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
