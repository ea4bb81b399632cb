/*
 * Drives the home screen. Each public method starts one model request, parses the BaseJson reply
 * on the main thread, and passes a typed result to the HomeView2 view, or shows the reply's
 * rtnInfo as a message. Requests run on the io scheduler, and most are tied to the view through
 * RxLifecycleUtils, either until DESTROY_VIEW or through bindToLifecycle. Several also wrap the
 * call in showLoading and hideLoading. Stream errors go to the RxErrorHandler field through
 * ErrorHandleSubscriber. loadHomeIcons chains into loadTodayCount, which also fires
 * loadPendingCount and loadUnreadCount, so one successful icon load leads to four requests in
 * total.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.HomeModel2;
import app.contract.HomeView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.HomeDataBean;
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean;
import com.melridor.pos_cat.mvp.model.entity.HomeMoneyValueBean;
import com.melridor.pos_cat.mvp.model.entity.NoticePointsBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class HomePresenter extends BasePresenter<HomeModel2, HomeView2> {
    /**
     * None of these collaborators is set in the constructor shown, and onDestroy clears all four;
     * errorHandler is the handler each ErrorHandleSubscriber below reports stream errors to.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    /**
     * BasePresenter keeps model and view as mModel and mRootView, which every load method below
     * uses.
     */
    public HomePresenter(HomeModel2 model, HomeView2 rootView) {
        super(model, rootView);
    }

    public void loadBanners() {
        // The first subscribeOn puts the request on the io scheduler. The second,
        // subscribeOn(mainThread), sits below doOnSubscribe, so the loading indicator is shown on
        // the main thread. doFinally hides it on completion, error or disposal, and observeOn
        // delivers the reply on the main thread.
        mModel.queryHomeData().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showBannerLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideBannerLoading();})
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // On success the data field is turned back into a JSON string and parsed
                        // as a BannerBean list for showBannerList; a JSONException is only
                        // printed, so the view is left unchanged and no message is shown.
                        if (json.isSuccess()) {
                            try {
                                List<BannerBean> mList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<BannerBean>>() {});
                                mRootView.showBannerList(mList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Each show/hide helper pair in this class wraps showLoading and hideLoading; the unused
     * Disposable parameter and the throws clause match the doOnSubscribe Consumer and doFinally
     * Action signatures.
     */
    private void showBannerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBannerLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 获取首页的内容
     */
    public void loadHomeData(){
        // Uses the same threading and loading pattern as loadBanners, but a failure reply goes to
        // showHomeEmpty instead of a message.
        mModel.getData().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showHomeDataLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideHomeDataLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            // The data object is serialised to a JSON string and then mapped onto
                            // HomeDataBean with the class-based fromJson.
                            HomeDataBean homeDataBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), HomeDataBean.class);
                            mRootView.showHomeData(homeDataBean);
                        }else {
                            mRootView.showHomeEmpty();
                        }

                    }
                });
    }

    private void showHomeDataLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideHomeDataLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * There is no doOnSubscribe or doFinally here, so this count request shows no loading
     * indicator.
     */
    public void loadPendingCount(){
        mModel.queryBanners().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            // The value defaults to 0 when data is null. Otherwise ".0" is removed
                            // from the value's text before parsing, so a data value whose toString
                            // is "3.0" becomes "3" and parses to 3; text that is still not an
                            // integer makes Integer.valueOf throw NumberFormatException.
                            int value = 0;
                            if (baseJson.getData() != null){
                                value = Integer.valueOf(baseJson.getData().toString().replace(".0",""));
                            }
                            mRootView.showProgress(value);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取计数后再刷新另外两个计数
     */
    public void loadTodayCount(){
        // The result goes to showStatus, using the same null-to-0 and ".0" stripping as
        // loadPendingCount.
        mModel.queryHomeConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            int value = 0;
                            if (baseJson.getData() != null){
                                value = Integer.valueOf(baseJson.getData().toString().replace(".0",""));
                            }
                            mRootView.showStatus(value);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
        // These two calls run as soon as the subscribe above returns, not after its reply arrives,
        // so all three count requests are in flight together and their replies can arrive in any
        // order.
        loadPendingCount();
        loadUnreadCount();

    }

    /**
     * 获取Banner数据
     */
    public void loadPopupBanners() {
        // Has the same shape as loadBanners, but parses the queryHomeStats reply and passes the
        // BannerBean list to showBannerGroup.
        mModel.queryHomeStats().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showPopupBannerLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hidePopupBannerLoading();})
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<BannerBean> mList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<BannerBean>>() {});
                                mRootView.showBannerGroup(mList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showPopupBannerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePopupBannerLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 获取Banner数据
     */
    public void loadProductBanners() {
        // Has the same shape as loadBanners, but parses the queryProductBanners reply and passes
        // the list to showBanners.
        mModel.queryProductBanners().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showProductBannerLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideProductBannerLoading();})
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<BannerBean> mList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<BannerBean>>() {});
                                mRootView.showBanners(mList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showProductBannerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductBannerLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 获取首页图标
     */
    public void loadHomeIcons() {
        // Bound with bindToLifecycle instead of DESTROY_VIEW, so when the request is cancelled
        // depends on how RxLifecycleUtils maps the view's lifecycle.
        mModel.queryHomeSummary().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // 大图标排在普通图标前面
                                List<HomeIconBean> newAdd = new ArrayList<>();
                                // mList holds the regular icons from data. topIconBigs is read
                                // from the "topIconBigs" array inside expandData, and getJSONArray
                                // throws JSONException if that key is missing, which skips both
                                // the view update and loadTodayCount.
                                List<HomeIconBean> mList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<HomeIconBean>>() {});
                                List<HomeIconBean> topIconBigs = JsonUtils.parseJsonArrayToList(new JSONObject(JsonUtils.toJson2(json.getExpandData())).getJSONArray("topIconBigs").toString(), new TypeToken<List<HomeIconBean>>() {});
                                // Each big icon is flagged with setBig(true) and placed first;
                                // with 2 big and 5 regular icons, the view gets 7 items and only
                                // the first 2 are flagged big.
                                for (HomeIconBean topIcon : topIconBigs) {
                                    topIcon.setBig(true);
                                    newAdd.add(topIcon);
                                }
                                newAdd.addAll(mList);
                                mRootView.showHomeIcons(newAdd);
                                // Counts are loaded only after the icons are shown; a failure
                                // reply or a JSONException skips all three count requests.
                                loadTodayCount();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Reads a count with the same null-to-0 and ".0" handling as loadPendingCount and passes it to
     * showUnreadCount.
     */
    public void loadUnreadCount() {
        mModel.queryHomeExtra().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            int value = 0;
                            if (json.getData() != null){
                                value = Integer.valueOf(json.getData().toString().replace(".0",""));
                            }
                            mRootView.showUnreadCount(value);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    public void loadMoneyValue() {
        // Maps data onto HomeMoneyValueBean for showMoneyValue; it shows no loading indicator and
        // is bound with bindToLifecycle.
        mModel.queryMoneyValue().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            HomeMoneyValueBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), HomeMoneyValueBean.class);
                            mRootView.showMoneyValue(entity);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取产品集合
     */
    public void loadProductGroups() {
        // Unlike the other requests, this chain has no compose lifecycle step, so it is not
        // disposed with the view; the mRootView null check in onNext returns early in that case.
        mModel.queryHomeEntry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (mRootView == null) return;
                        if (json.isSuccess()) {
                            try {
                                // data must be an array of arrays, and it is parsed into a List of
                                // ProductGroupBean lists.
                                List<List<ProductGroupBean>> mList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<List<ProductGroupBean>>>() {});
                                mRootView.showProductGroups(mList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    public void loadNoticePoints() {
        mModel.queryNoticePoints().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showNoticePointsLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideNoticePointsLoading();})
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Failure replies are ignored here: no message is shown, and doFinally
                        // only hides the loading indicator.
                        if (json.isSuccess()) {
                            NoticePointsBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), NoticePointsBean.class);
                            mRootView.showNoticePoints(entity);
                        }
                    }
                });
    }

    private void showNoticePointsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideNoticePointsLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Re-runs loadProductGroups unchanged.
     */
    public void reloadProductGroups() {
        loadProductGroups();
    }

    /**
     * 重新获取首页的内容
     */
    public void refreshHomeData() {
        // Requests queryProductGroups but handles the reply exactly like loadHomeData, parsing a
        // HomeDataBean or falling back to showHomeEmpty.
        mModel.queryProductGroups().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showRefreshLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideRefreshLoading();})
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            HomeDataBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), HomeDataBean.class);
                            mRootView.showHomeData(entity);
                        } else {
                            mRootView.showHomeEmpty();
                        }
                    }
                });
    }

    private void showRefreshLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRefreshLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 获取系统配置并保存
     */
    public void loadSysConfig() {
        // On success the data is stored as a JSON string under "sp_sys_config" in SPUtils' default
        // store; the view is not updated, so other code has to read the config from there.
        mModel.queryHomeIcons().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            SPUtils.getInstance().put("sp_sys_config", JsonUtils.toJson2(json.getData()));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取用户个人信息
     */
    public void loadUserInfo() {
        mModel.queryUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // data and expandData are parsed separately, and the expand part is
                            // attached to the user first, so the user passed to the static
                            // UserEntity.setUser and to showUserInfo already holds it.
                            UserEntity user = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UserEntity.class);
                            user.setUserExpandDataBean(JsonUtils.fromJson(JsonUtils.toJson2(json.getExpandData()), UserEntity.UserExpandDataBean.class));
                            UserEntity.setUser(user);
                            mRootView.showUserInfo(user);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter releases its own state first, and then the four collaborator references
        // are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
