/*
 * Starts a learning plan, loads the plans in a start-to-end range, and loads a lesson's detail for
 * the plan screen. All three requests run on io, deliver on the main thread and are bound to the
 * view's lifecycle. startLearnPlan and loadLessonDetail also show a loading indicator and hide it
 * in doFinally, while loadLearnPlan shows none. A lesson reply with code 8 carries courseAuth
 * counts in expandData, and those counts go to showPlanProgress instead of lesson data.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.LearnPlanView;
import app.contract.StatisticsModel;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.LearnPlanBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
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

public class CourseLearnPlanPresenter extends BasePresenter<StatisticsModel, LearnPlanView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public CourseLearnPlanPresenter(StatisticsModel model, LearnPlanView rootView) {
        super(model, rootView);
    }


    /**
     * Only planId goes to fetchStatistics; planStatus is echoed to showPlanStatus on success.
     * doOnSubscribe sits below both subscribeOn calls here, so showLoading runs on the thread that
     * subscribes.
     */
    public void startLearnPlan(int planId, int planStatus) {
        mModel.fetchStatistics(planId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingForPlan(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForPlan())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            mRootView.showPlanStatus(planStatus);
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        appManager = null;
        application = null;
    }

    /**
     * start and end are forwarded to fetchStatisticsRange unchanged, and no loading indicator is
     * shown for this call.
     */
    public void loadLearnPlan(int start, int end) {
        mModel.fetchStatisticsRange(start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            try {
                                // parseJsonArrayToList can throw JSONException. If it does, the
                                // view is not called at all, so neither a list nor a message
                                // reaches it.
                                List<LearnPlanBean> planBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(model.getData()),
                                        new TypeToken<List<LearnPlanBean>>() {});
                                mRootView.showLearnPlans(planBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    /**
     * Runs from doFinally, so loading is hidden after success, after an error, or when the
     * lifecycle binding disposes the stream.
     */
    private void hideLoadingForPlan() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForPlan(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Reads the lesson through fetchStatisticsDetail. A successful reply is parsed into a
     * LessonDetailBean and shown with showLessonDetail.
     */
    public void loadLessonDetail(int lessonId) {
        mModel.fetchStatisticsDetail(lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForLessonDetail(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLessonDetail())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            //成功
                            LessonDetailBean detailBean = JsonUtils.fromJson(JsonUtils.toJson2(model.getData()), LessonDetailBean.class);
                            mRootView.showLessonDetail(detailBean);
                        } else  if (model.getCode() == 8) {
                            try {
                                JSONObject jsonObject = new JSONObject(model.getExpandData().toString());
                                JSONObject courseAuth = jsonObject.getJSONObject("courseAuth");
                                int activeMerchantNum = courseAuth.getInt("activeMerchantNum");
                                int machineNum = courseAuth.getInt("machineNum");

                                mRootView.showPlanProgress(activeMerchantNum, machineNum);

                            } catch (JSONException e) {
                                // A missing courseAuth or count only prints a stack trace, and the
                                // view receives no call.
                                e.printStackTrace();
                            }
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    private void hideLoadingForLessonDetail() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForLessonDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
}
