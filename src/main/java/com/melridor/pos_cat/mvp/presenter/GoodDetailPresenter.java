/*
 * Loads data for a goods detail screen with two independent requests on the model. loadDetailInfo
 * calls loadReportTrend and, on success, only signals the view with showEmpty. loadGoodDetailList
 * fetches a page of GoodDetailBean items together with an expanded goodsType block. Neither
 * request shows a loading indicator. Both run on the IO scheduler, deliver on the main thread, are
 * bound to the view's lifecycle and send server-side failures to showMessage, while stream errors
 * go to RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailBean;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailListExpandBean;

import app.contract.GoodDetailView;
import app.contract.ReportModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.RxLifecycleUtils;

import app.util.JsonUtils;

/**
 * @description 商品详情
 **/
public class GoodDetailPresenter extends BasePresenter<ReportModel, GoodDetailView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public GoodDetailPresenter(ReportModel model, GoodDetailView view) {
        super(model, view);
    }


    public void loadDetailInfo(int i, int id) {
        mModel.loadReportTrend(i,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The response data is not read; success alone leads to showEmpty.
                        if (baseJson.isSuccess()){
                            mRootView.showEmpty();
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    public void loadGoodDetailList(int id, int page, int pageSize) {
        // page and pageSize go straight to loadReport together with the id, and no paging state is
        // kept in the presenter.
        mModel.loadReport(id, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            try {
                                List<GoodDetailBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<GoodDetailBean>>() {});
                                // The goodsType object comes from getExpandData, not getData, and
                                // is parsed separately as GoodDetailListExpandBean.
                                Object json = baseJson.getExpandData();
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(json));
                                JSONObject goodsType = jsonObject.getJSONObject("goodsType");
                                GoodDetailListExpandBean bean = JsonUtils.fromJson(goodsType.toString(), GoodDetailListExpandBean.class);

                                // The expanded header is shown before the list. If any step above
                                // throws JSONException, for example when goodsType is missing,
                                // neither view call is made and the error is only printed.
                                mRootView.showGoodDetailExpand(bean);
                                mRootView.showGoodDetails(list);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The injected fields are cleared after the base cleanup, which releases the references
        // this presenter holds.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
