/*
 * Loads four kinds of content for a fragment, each from its own model query: footer banners,
 * course categories, home carousel banners and a paged course list. Every request runs on io and
 * is observed on the main thread. Each is disposed when the fragment's view is destroyed, not only
 * when the fragment itself is. On success, the response data is re-serialized with
 * JsonUtils.toJson2, parsed into a typed list through a Gson TypeToken, and passed to one view
 * method. Only loadBanners shows a loading indicator, and the four loaders share no state, so they
 * can be called in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.CourseListBean;
import com.melridor.pos_cat.mvp.model.entity.CourseTypeListBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.contract.CouponStatsModel;
import app.contract.HomeCourseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class CollegePresenter extends BasePresenter<CouponStatsModel, HomeCourseView> {
    /**
     * errorHandler is passed to every ErrorHandleSubscriber below; nothing in this class assigns
     * these fields, and onDestroy clears them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CollegePresenter(CouponStatsModel model, HomeCourseView rootView) {
        super(model, rootView);
    }


    //获取广告信息 loading
    private void showLoadingForCollege(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCollege() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 获取广告信息
     */
    public void loadBanners() {
        // queryCouponList supplies the footer banners. The loading callback runs on the main
        // thread because it sits between the io subscribeOn and subscribeOn(mainThread).
        mModel.queryCouponList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForCollege)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForCollege)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is turned back into a JSON string and parsed as an
                                // array of BannerBean. A JSONException is only logged, so the view
                                // then gets neither banners nor a message.
                                List<BannerBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<BannerBean>>() {
                                });
                                mRootView.showFooterBanners(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    //释放资源
    @Override
    public void onDestroy() {
        // After the base teardown, the injected references are dropped so the presenter keeps
        // nothing alive past the screen.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取课程分类
     */
    public void loadCourseTypes() {
        // This loader shows no loading indicator and ignores an unsuccessful response without a
        // message; only a successfully parsed list reaches showCourseTypes.
        mModel.queryCouponStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<CourseTypeListBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<CourseTypeListBean>>() {
                                });
                                mRootView.showCourseTypes(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取轮播图
     */
    public void loadHomeBanners() {
        // queryCouponSummary supplies the carousel banners, shown through showHomeBanners rather
        // than the footer method.
        mModel.queryCouponSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // With a null view, the successful response is dropped before any
                            // parsing.
                            if (mRootView == null) {
                                return;
                            }
                            try {
                                List<BannerBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<BannerBean>>() {
                                });
                                mRootView.showHomeBanners(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * type is passed to queryCouponByStatus unchanged, and pageIndex and pageSize select which
     * page of courses is requested.
     */
    public void loadCourses(Integer type, int pageIndex, int pageSize) {
        mModel.queryCouponByStatus(type, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A parse failure and an unsuccessful response both give the view an empty
                        // list, so every delivered response ends in exactly one showCourses call.
                        // A stream error goes only to the error handler and does not call
                        // showCourses.
                        if (baseJson.isSuccess()) {
                            try {
                                List<CourseListBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<CourseListBean>>() {
                                });
                                mRootView.showCourses(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                List<CourseListBean> list = new ArrayList<>();
                                mRootView.showCourses(list);
                            }
                        } else {
                            List<CourseListBean> list = new ArrayList<>();
                            mRootView.showCourses(list);
                        }
                    }
                });
    }
}
