/*
 * Drives a course screen: it loads the course detail, loads a lesson's detail, records that a
 * course was studied, and updates a lesson's status. Each call runs its model request on io,
 * parses results on the main thread, and is bound to the view's lifecycle. Only the lesson-detail
 * and lesson-status requests show and hide the loading indicator. A lesson request answered with
 * code 8 carries two counts, activeMerchantNum and machineNum, in expandData.courseAuth instead of
 * lesson data. recordCourseStudy has no view output and only logs its outcome.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CourseDetailView;
import app.contract.ListDataModel;
import app.util.JsonUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.CourseDetailBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailPresenter extends BasePresenter<ListDataModel, CourseDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public CourseDetailPresenter(ListDataModel model, CourseDetailView rootView) {
        super(model, rootView);
    }


    /**
     * No loading indicator is shown for this request. A failed reply both shows rtnInfo and calls
     * showDetailError, while a transport error goes only to errorHandler.
     */
    public void loadCourseDetail(int id) {
        mModel.loadPageData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            //成功
                            CourseDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(model.getData()), CourseDetailBean.class);
                            mRootView.showCourseDetail(bean);
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                            mRootView.showDetailError();
                        }
                    }

                });
    }

    /**
     * Requests the lesson through loadItems with the range id. Success parses a LessonDetailBean
     * the same way the course detail is parsed above.
     */
    public void loadLessonDetail(int lessonRangeId) {
        mModel.loadItems(lessonRangeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForCourse(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCourse())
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
                                // expandData is converted with toString here rather than toJson2,
                                // so its string form must already be valid JSON text or JSONObject
                                // throws.
                                JSONObject jsonObject = new JSONObject(model.getExpandData().toString());
                                JSONObject courseAuth = jsonObject.getJSONObject("courseAuth");
                                int activeMerchantNum = courseAuth.getInt("activeMerchantNum");
                                int machineNum = courseAuth.getInt("machineNum");

                                mRootView.showLessonProgress(activeMerchantNum, machineNum);

                            } catch (JSONException e) {
                                // A malformed or incomplete courseAuth only prints a stack trace,
                                // and the view receives no call in that case.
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
     * Fits doOnSubscribe's Consumer, which is why it takes an unused Disposable and declares
     * Exception.
     */
    private void showLoadingForCourse(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCourse() throws Exception {
        mRootView.hideLoading();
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
     * The outcome only goes to the log together with the id. A failed reply is not shown to the
     * user, and no loading indicator is involved.
     */
    public void recordCourseStudy(int id) {
        mModel.loadByPeriod(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            //成功
                            LogUtils.i("记录成功---" + id);
                        } else {
                            //失败
                            LogUtils.i("记录失败---" + id + model.getRtnInfo());
                        }
                    }

                });
    }

    /**
     * On success the view receives the same lessonRangeId. status is only sent to loadRange and is
     * not echoed back.
     */
    public void updateLessonStatus(int lessonRangeId, int status) {
        mModel.loadRange(lessonRangeId, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForLesson(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLesson())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            mRootView.showCourseProgress(lessonRangeId);
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    private void showLoadingForLesson(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLesson() throws Exception {
        mRootView.hideLoading();
    }
}
