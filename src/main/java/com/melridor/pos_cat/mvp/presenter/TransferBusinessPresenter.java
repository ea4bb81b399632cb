/*
 * Handles a member-to-member business transfer screen. loadTransferBusinessList fetches the items
 * for one member. submitTransfer sends the transfer and, on success, closes the transfer UI and
 * opens the result screen. Each request shows loading while subscribed, runs on an io thread, and
 * reports on the main thread, bound to the view's lifecycle. Unsuccessful replies show the
 * server's message, and errors go to the RxErrorHandler subscriber.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MemberModel;
import app.contract.TransferBusinessView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TransferBusinessBean;
import com.melridor.pos_cat.mvp.ui.activity.TransferBusinessResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class TransferBusinessPresenter extends BasePresenter<MemberModel, TransferBusinessView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransferBusinessPresenter(MemberModel model, TransferBusinessView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is ignored. The two show/hide pairs wrap the submit request and the list
     * request respectively.
     */
    private void showTransferLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTransferLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The incoming and outgoing member ids go to the model's loadMemberList. The loading hook runs
     * on the main thread because the main-thread subscribeOn sits below it.
     */
    public void submitTransfer(int inMemberId, int outMemberId) {
        mModel.loadMemberList(inMemberId, outMemberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTransferLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTransferLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            // The transfer UI is hidden before the result activity starts, so
                            // returning to this screen does not show the finished transfer form.
                            mRootView.hideTransfer();
                            ActivityNavigator.startActivity(TransferBusinessResultActivity.class);
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }

    public void loadTransferBusinessList(int memberId) {
        mModel.loadMember(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        // Starts as null so a JSONException during parsing leaves it null.
                        List<TransferBusinessBean> list = null;
                        if (resultBean.isSuccess()) {
                            try {
                                list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<TransferBusinessBean>>() {
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Called for every successful reply. The view receives null when the
                            // data array could not be parsed, so showTransferBusinesses must
                            // handle null.
                            mRootView.showTransferBusinesses(list);
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Base cleanup first, then the four collaborator references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
