/*
 * Feeds the machine deliver and recycle record screens from TaskModel: a paged top-level list with
 * an optional total count, a second-level list for one task, and a request for one bar code whose
 * success echoes a status back to the view. Each request runs on io, reports on the main thread,
 * is bound to the view's lifecycle and sends errors through RxErrorHandler. None of these methods
 * shows or hides loading. Only loadRecordList tells the view about every failure, by passing null
 * records.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.RecycleView;
import app.contract.TaskModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class MachineDeliverRecycleRecordPresenter extends BasePresenter<TaskModel, RecycleView> {
    /**
     * Given to each ErrorHandleSubscriber; onDestroy sets this and the three fields below to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;      //整个应用的上下文

    public MachineDeliverRecycleRecordPresenter(TaskModel model, RecycleView view) {
        super(model, view);
    }

    /**
     * 展示机具列表
     */
    public void loadRecordList(int type, int taskStatus, int page, int pageSize, String snCode, String uFlag, String phoneNo) {
        // All filter and paging arguments are passed to the model unchanged; this method keeps no
        // page state of its own.
        mModel.submitTask(type, taskStatus, page, pageSize, snCode, uFlag, phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<MachineDeliverRecycleRecordListBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<MachineDeliverRecycleRecordListBean>>() {
                                });
                                // Records are handed to the view before the count is read, so the
                                // list shows even if expandData has no count.
                                mRootView.showRecycleRecords(data);
                                JSONObject jsonObject = new JSONObject(json.getExpandData().toString());
                                // totalNum is optional; when the key is absent showRecycleCount is
                                // simply not called.
                                if (jsonObject.has("totalNum")) {
                                    int recycleCount = jsonObject.getInt("totalNum");
                                    mRootView.showRecycleCount(recycleCount);
                                }

                            } catch (JSONException e) {
                                // A JSONException can also come from parsing expandData after the
                                // records were shown, and then null records are sent as well.
                                mRootView.showRecycleRecords(null);
                                e.printStackTrace();
                            }
                        } else {
                            // Every failure path (error reply, parse error, stream error) passes
                            // null records, so the view always receives a result.
                            mRootView.showRecycleRecords(null);
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showRecycleRecords(null);
                    }
                });
    }

    /**
     * 展示回收记录-二级列表
     */
    public void loadDetailList(int taskId, int status) {
        // Unlike the top-level list, failures here send no null list: a parse error is only logged
        // and a stream error only reaches RxErrorHandler.
        mModel.fetchTaskList(taskId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<MachineDeliverRecyleRecordDetailListBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<MachineDeliverRecyleRecordDetailListBean>>() {
                                });
                                mRootView.showRecycleDetails(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    public void loadRecycleDetail(int barCode, int status) {
        // Only barCode goes to the model; status is not sent and is passed back to the view
        // unchanged when the reply succeeds.
        mModel.fetchTask(barCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showRecycleStatus(status);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the collaborator references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
