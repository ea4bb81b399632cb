/*
 * Lets the user search for machines that can be bound and then bind one to a team.
 * queryMachineList sends an sn filter with paging values and gives the view a list, or null on a
 * parse failure, a server failure or a thrown error, so the list screen hears of every failure.
 * bindMachine sends the chosen item's sn with a team id and, on success, hands the same item back
 * to the view. Both requests run on io, show the loading indicator on subscribe and hide it in
 * doFinally, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BindMachineView;
import app.contract.TeamModel;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class HFBindMachineChoicePresenter extends BasePresenter<TeamModel, BindMachineView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public HFBindMachineChoicePresenter(TeamModel model, BindMachineView rootView) {
        super(model, rootView);
    }

    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMachineListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMachineListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 绑定机具
     */
    public void bindMachine(int teamId, BindMachineChoiceBean item, int flag) {
        // Only the item's sn is sent; the rest of the item stays on the client and is used again
        // on success.
        mModel.fetchTeam(teamId, item.getSn(), flag).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The indicator is hidden here before showBindMachine, so it is
                            // already gone when the view reacts; doFinally hides it again at the
                            // end of the stream.
                            mRootView.hideLoading();
                            mRootView.showBindMachine(item);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 查询可绑定机具
     */
    public void queryMachineList(String sn, int pageNum, int totalNum, int flag) {
        // pageNum and totalNum are passed through as given; this presenter keeps no paging state
        // of its own.
        mModel.queryTeam(sn, pageNum, totalNum, flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showMachineListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideMachineListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            List<BindMachineChoiceBean> bindMachineBeans = null;
                            try {
                                // The anonymous TypeToken subclass keeps the
                                // List<BindMachineChoiceBean> type at runtime, so the parser
                                // builds real beans rather than generic maps.
                                bindMachineBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<BindMachineChoiceBean>>() {
                                });
                                mRootView.showBindMachines(bindMachineBeans);
                            } catch (JSONException e) {
                                // On a parse failure the view gets null, the same signal as a
                                // failed request.
                                mRootView.showBindMachines(null);
                                e.printStackTrace();
                            }
                        } else {
                            // The null list goes out before the message, so the list state is
                            // settled before the user sees the server text.
                            mRootView.showBindMachines(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared handler report the error first; the null
                        // list then tells the view the load ended without data.
                        super.onError(t);
                        mRootView.showBindMachines(null);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Drops the injected references after the base class has released its own.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
