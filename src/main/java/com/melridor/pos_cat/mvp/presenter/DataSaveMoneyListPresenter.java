/*
 * Fetches a profile summary list, with no parameters, and shows it as SaveMoneyListBean items. The
 * request runs on io, delivers on the main thread and is bound with bindToLifecycle. A parse
 * error, an unsuccessful response or a stream error each call showSaveMoneyList(null). Only the
 * unsuccessful response also shows its rtnInfo message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ProfileSummaryModel;
import app.contract.SaveMoneyView;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.SaveMoneyListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DataSaveMoneyListPresenter extends BasePresenter<ProfileSummaryModel, SaveMoneyView> {
    /**
     * Passed to the ErrorHandleSubscriber for central error reporting; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public DataSaveMoneyListPresenter(ProfileSummaryModel model, SaveMoneyView rootView) {
        super(model, rootView);
    }

    public void loadSaveMoneyList() {
        mModel.queryProfileSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            try {
                                List<SaveMoneyListBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<SaveMoneyListBean>>(){});
                                mRootView.showSaveMoneyList(list);
                            } catch (JSONException e) {
                                // Here null, not an empty list, tells the view there is nothing to
                                // show.
                                mRootView.showSaveMoneyList(null);
                                e.printStackTrace();
                            }
                        }else{
                            mRootView.showSaveMoneyList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the throwable before the view is told there is
                        // no list.
                        super.onError(t);
                        mRootView.showSaveMoneyList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down before the helper references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
