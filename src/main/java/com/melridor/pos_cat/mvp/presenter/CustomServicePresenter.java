/*
 * Loads question-and-answer entries for a parent id and passes them, with an optional title, to
 * the view. loadQaList sends one model request that runs on the io scheduler and delivers on the
 * main thread. A loading indicator is shown when the subscription starts and hidden when the
 * stream ends in any way. The request is bound to the view's lifecycle. Stream errors go through
 * ErrorHandleSubscriber to the shared RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ChildCategoryModel;
import app.contract.QAView;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.QABean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomServicePresenter extends BasePresenter<ChildCategoryModel, QAView> {
    /**
     * Passed to the ErrorHandleSubscriber in loadQaList so stream errors are reported through one
     * handler; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public CustomServicePresenter(ChildCategoryModel model, QAView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadQaList(int parentId) {
        mModel.fetchChildCategories(parentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(main) decides where subscription starts, so this
                    // callback and its showLoading run on the main thread. The earlier
                    // subscribeOn(io) sits nearest the source, so the model request itself runs on
                    // io.
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, after an error, and after disposal by the
                    // lifecycle binding, so the indicator is hidden in each case.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that is not successful is dropped with no message and no view
                        // update.
                        if (baseJson.isSuccess()) {
                            try {
                                List<QABean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<QABean>>() {
                                });
                                // The expand data is turned back into JSON text so org.json can
                                // test for the optional key; expand data of {} leaves qaTitle
                                // empty and calls showQA(list, "").
                                String expandData = JsonUtils.toJson2(baseJson.getExpandData());
                                JSONObject object = new JSONObject(expandData);
                                String qaTitle = "";
                                if(object.has("qaTitle")){
                                    qaTitle = object.getString("qaTitle");
                                }
                                mRootView.showQA(list, qaTitle);
                            } catch (JSONException e) {
                                // malformed data is ignored
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; then this presenter releases its injected helpers.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
