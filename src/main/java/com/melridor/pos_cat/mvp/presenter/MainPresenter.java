/*
 * Serves the main lesson screen with four independent requests on DetailQueryModel: an activity
 * list, one lesson's detail, an update lookup by keyword, and an update check using the installed
 * version name. Each request runs on io, returns on the main thread and is bound to the view's
 * lifecycle. Every request except the activity list shows and hides the view's loading indicator.
 * The replies differ in how they treat failure: some show the server message, the update lookup
 * stays silent, and the version check falls back to an empty-lessons state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DetailQueryModel;
import app.contract.LessonView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.model.entity.XinActivityBean;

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
import org.json.JSONObject;

public class MainPresenter extends BasePresenter<DetailQueryModel, LessonView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MainPresenter(DetailQueryModel model, LessonView rootView) {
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
     * Loads the activity list without a loading indicator. The view is checked for null before use
     * because onNext can run after the view has been released.
     */
    public void loadXinActivities() {
        mModel.fetchSummary().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                // Returning here drops the reply completely, so nothing is parsed or shown.
                if (mRootView == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    try {
                        List<XinActivityBean> listBean = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<XinActivityBean>>() {
                        });
                        mRootView.showActivities(listBean);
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
     * Three outcomes. On success the lesson detail is shown. Code 8 shows progress from the expand
     * data. Any other failure shows the server message.
     */
    public void loadLessonDetail(int lessonId) {
        mModel.fetchDetail(lessonId).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForLesson).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForLesson).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    LessonDetailBean info = JsonUtils.fromJson(JsonUtils.toJson2(resultBean.getData()), LessonDetailBean.class);
                    mRootView.showLessonDetail(info);
                } else if (resultBean.getCode() == 8) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultBean.getExpandData().toString());
                        JSONObject courseAuthJson = jsonObject.getJSONObject("courseAuth");
                        int createdAt = courseAuthJson.getInt("activeMerchantNum");
                        int id = courseAuthJson.getInt("machineNum");
                        mRootView.showProgress(createdAt, id);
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
     * The string goes to fetchByKeyword unchanged. Only a successful reply reaches the view; a
     * failed one is dropped without any message.
     */
    public void loadUpdateInfo(String empty) {
        mModel.fetchByKeyword(empty).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForUpdate).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForUpdate).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    UpdateInfoBean updateBean = JsonUtils.fromJson(JsonUtils.toJson2(resultBean.getData()), UpdateInfoBean.class);
                    mRootView.showUpdateResult(updateBean);
                }
            }
        });
    }

    /**
     * The lesson, update and check loading pairs each make the same showLoading and hideLoading
     * calls.
     */
    private void showLoadingForLesson(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForLesson() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpdate(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForCheck(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForCheck() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the installed app's version name, read through AppUtils, to fetchByName. On success
     * the view gets the parsed UpdateInfoBean through showUpdateInfo. On failure it gets
     * showEmptyLessons instead of a message.
     */
    public void checkAppUpdate() {
        mModel.fetchByName(com.blankj.utilcode.util.AppUtils.getAppVersionName()).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForCheck).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForCheck).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    UpdateInfoBean updateBean = JsonUtils.fromJson(JsonUtils.toJson2(resultBean.getData()), UpdateInfoBean.class);
                    mRootView.showUpdateInfo(updateBean);
                } else {
                    mRootView.showEmptyLessons();
                }
            }
        });
    }
}
