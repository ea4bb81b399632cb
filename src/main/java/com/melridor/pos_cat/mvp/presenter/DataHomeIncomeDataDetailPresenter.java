/*
 * Requests terminal income records for a filter and shows them as a list. The filter is a type, a
 * merchant id, a start and end time, an organisation id and a name-or-phone string. A loading
 * indicator is shown on subscribe and hidden in doFinally, and the request is disposed at the
 * activity's DESTROY event. Each outcome ends in showIncomeList. Success shows the parsed
 * TransactionIncomeBean items; a parse failure, an unsuccessful response or a stream error shows
 * an empty list, so old rows are not left on screen.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.IncomeView;
import app.contract.TerminalModel2;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TransactionIncomeBean;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DataHomeIncomeDataDetailPresenter extends BasePresenter<TerminalModel2, IncomeView> {
    /**
     * Given to the ErrorHandleSubscriber so stream errors are reported centrally; onDestroy clears
     * it.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public DataHomeIncomeDataDetailPresenter(TerminalModel2 model, IncomeView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadIncomeDetails(int type,int merId, int startTime, int endTime, int orgId, String namePhone) {
        mModel.queryTerminalList(type, merId, startTime, endTime, orgId, namePhone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // This doOnSubscribe sits after both subscribeOn calls, so it runs on the
                    // thread that calls loadIncomeDetails, not on a scheduler thread.
                    showLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<TransactionIncomeBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<TransactionIncomeBean>>() {
                                        });
                                mRootView.showIncomeList(list);
                            } catch (JSONException e) {
                                // The list is cleared before the stack trace is printed, so the
                                // user sees an empty list and no error text for a parse failure.
                                mRootView.showIncomeList(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showIncomeList(new ArrayList<>());
                            // Only this path shows a message: the rtnInfo text from the
                            // unsuccessful response.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler first, then the
                        // list is emptied so the screen matches the failure.
                        super.onError(t);
                        mRootView.showIncomeList(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
