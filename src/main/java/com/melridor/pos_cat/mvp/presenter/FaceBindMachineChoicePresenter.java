/*
 * Lists machines and binds one of them. loadMachineList asks SearchListModel for a filtered page,
 * parses it into BindMachineChoiceBean items and passes them to the view. bindMachine sends the
 * chosen bean's serial through fetchSearchList and reports success with that same bean. Both
 * requests follow one pattern: the network call runs on an io thread, and the loading indicator is
 * shown on subscription and hidden in doFinally on the main thread. Each request is disposed with
 * the view's lifecycle, and onDestroy clears the injected helpers.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.FaceBindMachineChoiceModule;
import app.contract.SearchListModel;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class FaceBindMachineChoicePresenter extends BasePresenter<SearchListModel, FaceBindMachineChoiceModule> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FaceBindMachineChoicePresenter(SearchListModel model, FaceBindMachineChoiceModule rootView) {
        super(model, rootView);
    }

    /**
     * 显示绑定中 dialog
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        // The Disposable parameter lets this method serve as the doOnSubscribe consumer, though it
        // is not used. The later subscribeOn(mainThread) in the chain makes this call run on the
        // main thread.
        mRootView.showLoading();
    }

    /**
     * Used as the doFinally action, so it runs after success, error or disposal alike.
     */
    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only the bean's serial goes to the model. The bean itself is held by the subscriber and
     * handed back to the view on success, so the caller receives the object it chose.
     */
    public void bindMachine(boolean isAgent, int brandId, BindMachineChoiceBean bean, int merchantId) {
        // Order matters here. The first subscribeOn puts the request on an io thread, while the
        // second subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading touches
        // the view on the main thread.
        mModel.fetchSearchList(isAgent, brandId, bean.getSn(), merchantId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBindLoading)//隐藏dialog
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson json) {
                        // A failed result shows the server's rtnInfo text and does not call
                        // onBindSuccess.
                        if (json.isSuccess()) {
                            mRootView.onBindSuccess(bean);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page and record_per_page go to the model unchanged. The view receives null on every failure
     * path (server failure, unparsable data, request error), so one null branch in showMachines
     * covers all of them.
     */
    public void loadMachineList(boolean isAgent, String username, int status, int page, int record_per_page) {
        mModel.fetchFilteredList(isAgent, username, status, page, record_per_page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showListLoading)//显示网络请求的进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // getData is serialized back to JSON text and then parsed with a
                                // TypeToken, which is how the typed List<BindMachineChoiceBean> is
                                // obtained.
                                List<BindMachineChoiceBean> machine_list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<BindMachineChoiceBean>>() {
                                });
                                mRootView.showMachines(machine_list);
                            } catch (JSONException e) {
                                mRootView.showMachines(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMachines(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base error handling runs first, then the view's list is cleared as
                        // well.
                        mRootView.showMachines(null);
                    }
                });
    }
}
