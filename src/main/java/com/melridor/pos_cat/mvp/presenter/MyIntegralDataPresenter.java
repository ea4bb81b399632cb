/*
 * Loads a page of integral log records from LogModel, filtered by logType and status, and shows
 * them on IntegralView. The request runs on an IO thread. It shows a loading indicator on
 * subscribe, hides it in doFinally and is disposed at the fragment's DESTROY_VIEW event. A parse
 * error, a server refusal and a transport error each end with showIntegralRecords(null).
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.IntegralView;
import app.contract.LogModel;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MyIntegralDataBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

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

public class MyIntegralDataPresenter extends BasePresenter<LogModel, IntegralView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyIntegralDataPresenter(LogModel model, IntegralView rootView) {
        super(model, rootView);
    }

    /**
     * 加载我的积分数据
     */
    public void loadIntegralData(Integer logType, int status, int page, int pageSize) {
        // logType is boxed, so it can be null, and page and pageSize go to queryLogs unchanged.
        // Disposal is tied to FragmentEvent.DESTROY_VIEW instead of the general lifecycle binding,
        // so a response that arrives after the fragment's view is destroyed is not delivered.
        mModel.queryLogs(logType, status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnIntegral(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnIntegral())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // Data is re-serialized with toJson2 and parsed into
                                // MyIntegralDataBean items through a TypeToken.
                                List<MyIntegralDataBean> integralDataBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<MyIntegralDataBean>>() {
                                });
                                mRootView.showIntegralRecords(integralDataBeans);
                            } catch (JSONException e) {
                                // Bad JSON passes null, the same value that the other failure
                                // paths give the view.
                                mRootView.showIntegralRecords(null);
                                e.printStackTrace();
                            }

                        } else {
                            // A server refusal clears the records with null and also shows
                            // rtnInfo.
                            mRootView.showIntegralRecords(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler handles the throwable first, and then the view is given
                        // null records.
                        super.onError(t);
                        mRootView.showIntegralRecords(null);
                    }
                });
    }

    /**
     * This fits doOnSubscribe's Consumer signature, and the Disposable is unused.
     */
    private void showLoadingOnIntegral(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnIntegral()throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the collaborator references after super.onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
