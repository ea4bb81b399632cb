/*
 * Loads one page of integral records with filters and shows them in an IntegralRecordModule view,
 * plus a summary block on the first page. The month strings typed by the user are reformatted
 * before the FilterRecordModel request, the call runs on the io scheduler with a loading
 * indicator, and the reply is parsed into a list of IntegralRecordListBean. onDestroy clears the
 * framework references.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import app.contract.FilterRecordModel;
import app.contract.IntegralRecordModule;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListExtBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class IntegralRecordPresenter extends BasePresenter<FilterRecordModel, IntegralRecordModule> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public IntegralRecordPresenter(FilterRecordModel model, IntegralRecordModule rootView) {
        super(model, rootView);
    }

    private void showLoadingRecords(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingRecords() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The type, search, page, sort and reportType values go to the model as given; only the two
     * time bounds are rewritten.
     */
    public void loadRecords(int type, String search, int page, int sort, String reportType, String startTime, String endTime) {
        // A month written as "<year>年<month>月" becomes "<year>-<month>"; empty or null strings are
        // passed through unchanged.
        String finalStartTime = !TextUtils.isEmpty(startTime) ? startTime.replace("年", "-")
                .replace("月", "")
                : startTime;
        String finalEndTime = !TextUtils.isEmpty(endTime) ? endTime.replace("年", "-")
                .replace("月", "")
                : endTime;

        ((FilterRecordModel) this.mModel).fetchRecordsByFilter(type, search, page, sort, reportType, finalStartTime, finalEndTime).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingRecords(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .doFinally(() -> hideLoadingRecords())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                String resultStr = JsonUtils.toJson2(json.getData());
                                // The data array is re-serialised and read through a TypeToken so
                                // each element becomes an IntegralRecordListBean.
                                List<IntegralRecordListBean> list = JsonUtils.parseJsonArrayToList(resultStr, new TypeToken<List<IntegralRecordListBean>>() {
                                });
                                ((IntegralRecordModule) mRootView).showRecords(list);
                            } catch (JSONException e) {
                            }
                            // Only the first page carries the summary in expandData, so later
                            // pages append records without touching it.
                            if (page == 1) {
                                String resultStr = JsonUtils.toJson2(json.getExpandData());
                                IntegralRecordListExtBean extBean = JsonUtils.fromJson(resultStr, IntegralRecordListExtBean.class);
                                ((IntegralRecordModule) mRootView).showRecordExtra(extBean);
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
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
