/*
 * Loads pages of orders through queryTransactionList and removes one order through
 * queryTransactionDetail. The list request never shows a loading indicator and always gives the
 * view a non-null list: the parsed page on success, and an empty ArrayList on a failed response, a
 * parse exception or a stream error. Removal shows and hides loading around the call and, on
 * success, asks the view to drop the entry identified by the id. Both streams are bound to the
 * view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.TransactionModel3;
import app.contract.OrderListView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.OrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class OrderListPagePresenter extends BasePresenter<TransactionModel3, OrderListView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OrderListPagePresenter(TransactionModel3 model, OrderListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Example: removeOrder(4, 90) calls queryTransactionDetail(90) and on success calls
     * removePosition(90). A failed response only shows rtnInfo.
     */
    public void removeOrder(int position, int id) {
        ((TransactionModel3) mModel).queryTransactionDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the later subscribeOn(mainThread) applies to
                    // doOnSubscribe, while the request starts on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.removePosition(id);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
    /**
     * 加载排单列表
     */
    public void loadOrderList(int page, int pageSize, int status) {
        ((TransactionModel3) mModel).queryTransactionList(page, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Every path below passes an ArrayList rather than null.
                        // NoticeListPagePresenter and OrganizationChangeListPagePresenter pass
                        // null on failure instead.
                        if (baseJson.isSuccess()) {
                            try {
                                String detailJson = JsonUtils.toJson2(baseJson.getData());
                                List<OrderListBean> beanList = JsonUtils.parseJsonArrayToList(detailJson, new TypeToken<List<OrderListBean>>() {
                                });

                                mRootView.showOrderList(beanList);
                            } catch (JSONException e) {
                                // A JSONException from the conversion ends here and leaves the
                                // view with an empty page. The stack trace is printed, and no
                                // message is shown.
                                mRootView.showOrderList(new ArrayList<OrderListBean>());
                                e.printStackTrace();
                            } catch (Exception e) {
                                // Catches any other exception thrown during the conversion, such
                                // as a runtime error while parsing, with the same empty-list
                                // fallback.
                                mRootView.showOrderList(new ArrayList<OrderListBean>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showOrderList(new ArrayList<OrderListBean>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler reports the stream error first, and the empty list then
                        // ends the page load in the view.
                        super.onError(t);
                        mRootView.showOrderList(new ArrayList<OrderListBean>());
                    }
                });
    }
}
