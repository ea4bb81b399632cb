/*
 * Runs a keyword search for a person while an order is being committed, and hands the parsed
 * CommitOrderPersonSearchBean list to the view. The request runs on io, is observed on the main
 * thread, and is bound to the view lifecycle; no loading indicator is shown. Each failure path (an
 * unsuccessful response, a parse error or a stream error) ends with showPersonSearchResults(null),
 * so the view gets a results call on every outcome.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderPersonSearchBean;

import app.contract.KeywordModel;
import app.contract.PersonSearchView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class CommitOrderPersonSearchPresenter extends BasePresenter<KeywordModel, PersonSearchView2> {
    /**
     * errorHandler feeds the subscriber below; nothing in this class assigns these fields, and
     * onDestroy clears them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CommitOrderPersonSearchPresenter(KeywordModel model, PersonSearchView2 rootView) {
        super(model, rootView);
    }

    /**
     * 搜索
     */
    public void searchPerson(String keyword) {
        // The keyword goes to searchByKeyword as given, with no trimming or empty check here.
        mModel.searchByKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is re-serialized and parsed as an array of
                                // CommitOrderPersonSearchBean; on a JSONException the view
                                // receives null instead of a list.
                                List<CommitOrderPersonSearchBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<CommitOrderPersonSearchBean>>() {
                                });
                                mRootView.showPersonSearchResults(list);
                            } catch (JSONException e) {
                                mRootView.showPersonSearchResults(null);
                                e.printStackTrace();
                            }
                        } else {
                            // Null results are sent before the server's message is shown.
                            mRootView.showPersonSearchResults(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Calling super first keeps the error handler's own reporting, and the
                        // null result is passed to the view after it.
                        super.onError(throwable);
                        mRootView.showPersonSearchResults(null);
                    }
                });
    }


    //释放资源
    @Override
    public void onDestroy() {
        // After the base teardown, the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
