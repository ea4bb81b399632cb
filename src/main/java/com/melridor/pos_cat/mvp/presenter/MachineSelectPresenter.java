/*
 * Drives the device delivery screen through three requests on one model and one view: a paged
 * device query, a lookup of people to deliver to, and the delivery call itself. Every request runs
 * on the io scheduler, returns on the main thread and is tied to the view's lifecycle. Each
 * request has its own show and hide loading pair, and all of them use the same view indicator.
 * Replies whose success flag is false show the server's message, and errors that never reach
 * onNext go to the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DeliverView;
import app.contract.MachineDeliverModel;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MachineSelectPresenter extends BasePresenter<MachineDeliverModel, DeliverView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MachineSelectPresenter(MachineDeliverModel model, DeliverView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All eight arguments go to queryDelivery unchanged. withCount is also checked in the reply:
     * only when it is 1 is a total read from the expand data. page and size are passed through for
     * the model to use.
     */
    public void loadMachines(int type, String keyword, Integer person, String startTime, String endTime, int withCount, int page, int size) {
        mModel.queryDelivery(type, keyword, person, startTime, endTime, withCount, page, size
        ).subscribeOn(Schedulers.io()
        ).subscribeOn(AndroidSchedulers.mainThread()
        ).doOnSubscribe(this::showLoadingForMachines
        ).observeOn(AndroidSchedulers.mainThread()
        ).doFinally(this::hideLoadingForMachines
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)
        ).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    try {
                        List<MachineBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<MachineBean>>() {
                        });
                        mRootView.showMachines(list);
                        // The count step runs after showMachines(list), so the view already has
                        // the list. If the expand data has no "count" key, showDeliverCount is not
                        // called, and the view keeps whatever total it shows.
                        if (withCount == 1) {
                            JSONObject obj = new JSONObject(resultBean.getExpandData().toString());
                            if (obj.has("count")) {
                                int count = obj.getInt("count");
                                mRootView.showDeliverCount(count);
                            }
                        }
                    } catch (JSONException e) {
                        // On a parse failure, and on a failed reply, the view gets null rather
                        // than an empty list, so showMachines must accept null.
                        mRootView.showMachines(null);
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMachines(null);
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * Sends the id and onlyOpen flag to updateDelivery and hands the parsed people to
     * showDeliverPersons.
     */
    public void loadSelectPersons(int id, boolean onlyOpen) {
        mModel.updateDelivery(id, onlyOpen).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showLoadingForPersons).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForPersons).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    try {
                        List<CTagExchangeSelectPersonBean> personSelectBeanList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<CTagExchangeSelectPersonBean>>() {
                        });
                        // The parsed list is copied into a fresh ArrayList before it reaches the
                        // view.
                        mRootView.showDeliverPersons(new ArrayList<>(personSelectBeanList));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * machines is passed as a single string, in whatever format the model expects. The view learns
     * the outcome through deliverMachineSuccess, with true only when the success flag is set. A
     * failure also shows the server message.
     */
    public void deliverMachine(int person, int id, String machines, boolean onlyOpen) {
        mModel.deliverMachine(person, id, machines, onlyOpen).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showLoadingForDeliver).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForDeliver).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    mRootView.deliverMachineSuccess(true);
                } else {
                    mRootView.deliverMachineSuccess(false);
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * Each of the three loading pairs below makes the same two view calls. They are kept apart
     * only so each request has its own doOnSubscribe and doFinally targets.
     */
    private void showLoadingForMachines(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForMachines() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForDeliver(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDeliver() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForPersons(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForPersons() throws Exception {
        mRootView.hideLoading();
    }
}
