/*
 * Loads one page of organization change records through the model's fetchRecords call, filtered by
 * month and ticketStatusGroup, and passes the parsed list to the view. Loading is shown on
 * subscribe and hidden in doFinally, and the stream is bound to the view's lifecycle. Every
 * failure path (a failed response, a JSONException while parsing, or a stream error) calls
 * showChangeList(null), so null is the view's signal that the page produced no data.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.RecordModel;
import app.contract.OrganizationChangeView2;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class OrganizationChangeListPagePresenter extends BasePresenter<RecordModel, OrganizationChangeView2> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public OrganizationChangeListPagePresenter(RecordModel model, OrganizationChangeView2 view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Parameters reach fetchRecords in the same order, with month between page and pageSize. For
     * example, loadChangeList(1, m, 20, 3) sends fetchRecords(1, m, 20, 3).
     */
    public void loadChangeList(int page, String month, int pageSize, int ticketStatusGroup) {
        ((RecordModel) mModel).fetchRecords(page, month, pageSize, ticketStatusGroup)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            try {
                                // The data payload is re-serialized and parsed as a typed list.
                                // The anonymous TypeToken subclass keeps the element type
                                // OrganizationChangeListBean available at runtime for Gson.
                                String json2 = JsonUtils.toJson2(baseJson.getData());
                                List<OrganizationChangeListBean> list = JsonUtils.parseJsonArrayToList(json2, new TypeToken<List<OrganizationChangeListBean>>() {
                                });
                                mRootView.showChangeList(list);
                            } catch (JSONException e) {
                                mRootView.showChangeList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showChangeList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler reports the error first, and the null list then ends the
                        // page load in the view.
                        super.onError(t);
                        mRootView.showChangeList(null);
                    }
                });
    }
}
