/*
 * Loads a list of DataTitleListBean items from ProfileModel for the view, using the same chain as
 * the other presenters: loading shown on subscribe, io for the request, main thread for results,
 * hiding in doFinally and lifecycle binding. Each response or error ends in a showDataTitles call.
 * That call carries the parsed list on success, or null when the server reports failure, when
 * parsing throws or when the request itself errors.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ProfileModel;
import app.contract.DataTitleView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ProductSelectListPresenter extends BasePresenter<ProfileModel, DataTitleView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ProductSelectListPresenter(ProfileModel model, DataTitleView view) {
        super(model, view);
    }

    /**
     * Loading appears on the main thread because doOnSubscribe is placed between the io and
     * mainThread subscribeOn calls. doFinally hides it after success, error or disposal.
     */
    public void loadProductTitles() {
        mModel.loadProfile()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProductLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProductLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson objectBaseJson) {
                        if (objectBaseJson.isSuccess()) {
                            try {
                                List<DataTitleListBean> dataTitleListBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(objectBaseJson.getData()), new TypeToken<List<DataTitleListBean>>() {
                                });
                                mRootView.showDataTitles(dataTitleListBeans);
                            } catch (JSONException e) {
                                // Passing null here matches the failure and error paths, so the
                                // view must accept null from showDataTitles.
                                mRootView.showDataTitles(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showDataTitles(null);
                            // The view is emptied before the server's rtnInfo message is
                            // displayed.
                            mRootView.showMessage(objectBaseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the ErrorHandleSubscriber pass the throwable to
                        // errorHandler before the view gets its null list.
                        super.onError(t);
                        mRootView.showDataTitles(null);
                    }
                });
    }

    private void hideProductLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showProductLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
