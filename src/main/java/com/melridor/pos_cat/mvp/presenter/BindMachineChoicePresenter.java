/*
 * Loads a paged list of BindMachineChoiceBean items and submits one machine number, reporting both
 * to the ChoiceView. Each request follows the same Rx chain: the model call runs on the io
 * scheduler, the view's loading indicator is shown on subscribe and hidden in doFinally, and
 * results are observed on the main thread. The chain is also bound to the view's lifecycle, so it
 * is disposed with the view. On the list path, a failed reply, a parse error and a stream error
 * all end in showChoices(null).
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ChoiceView;
import app.contract.SearchModel2;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;

public class BindMachineChoicePresenter extends BasePresenter<SearchModel2, ChoiceView> {
    /**
     * Handed to each ErrorHandleSubscriber when a request starts; stream errors reach it through
     * super.onError.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public BindMachineChoicePresenter(SearchModel2 model, ChoiceView rootView) {
        super(model, rootView);
    }

    /**
     * Passes type, startNo, page and pageSize unchanged to fetchSearchResults; each call starts
     * its own request, and each reply ends in a showChoices call.
     */
    public void loadMachines(int type, String startNo, int page, int pageSize) {
        ((SearchModel2) this.mModel).fetchSearchResults(type, startNo, page, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(this::showListLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideListLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    try {
                        // getData is serialised back to a JSON string by toJson2 and parsed as an
                        // array; the anonymous TypeToken subclass keeps the generic
                        // List<BindMachineChoiceBean> type at runtime.
                        List<BindMachineChoiceBean> choices = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<BindMachineChoiceBean>>() {
                        });
                        ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showChoices(choices);
                    } catch (JSONException e) {
                        ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showChoices(null);
                        e.printStackTrace();
                    }
                } else {
                    ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showChoices(null);
                    ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showMessage(json.getRtnInfo());
                }
            }

            // Stream errors go to the RxErrorHandler through super, then the list is cleared as on
            // a failed reply.
            public void onError(Throwable t) {
                super.onError(t);
                ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showChoices(null);
            }
        });
    }

    /**
     * Runs from doOnSubscribe; the later subscribeOn(mainThread) makes this callback run on the
     * main thread while the request itself stays on io.
     */
    private void showListLoading(Disposable disposable) throws Exception {
        ((ChoiceView) this.mRootView).showLoading();
    }

    /**
     * Runs from doFinally, so the indicator is hidden after success, error or disposal by the
     * lifecycle binding.
     */
    private void hideListLoading() throws Exception {
        ((ChoiceView) this.mRootView).hideLoading();
    }

    /**
     * Sends type and machineNo through the model's fetchSuggestions; a successful reply hands the
     * same machineNo to showChoiceMessage. With no onError override here, stream errors only reach
     * the RxErrorHandler.
     */
    public void bindMachine(int type, String machineNo) {
        ((SearchModel2) this.mModel).fetchSuggestions(type, machineNo).subscribeOn(Schedulers.io()).doOnSubscribe(this::showBindLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideBindLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showChoiceMessage(machineNo);
                } else {
                    ((ChoiceView) BindMachineChoicePresenter.this.mRootView).showMessage(json.getRtnInfo());
                }
            }
        });
    }

    private void showBindLoading(Disposable disposable) throws Exception {
        ((ChoiceView) this.mRootView).showLoading();
    }

    private void hideBindLoading() throws Exception {
        ((ChoiceView) this.mRootView).hideLoading();
    }

    /**
     * Base cleanup runs first, then the four helper references held by this presenter are
     * released.
     */
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
