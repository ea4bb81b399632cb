/*
 * Loads a list of GTAddMerchantChoiceBean for the view. Separately, it reads a number from
 * fetchOrders and reports through showGTStatus whether that number is above zero. The list request
 * shows and hides the loading indicator around itself, while the status check shows none. Both
 * requests run on the io scheduler, deliver on the main thread, and are bound to the view
 * lifecycle. Unsuccessful responses show rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import app.contract.GTMerchantView;
import app.contract.OrderModel2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

public class AddMerchantChoiceTypePresenter extends BasePresenter<OrderModel2, GTMerchantView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public AddMerchantChoiceTypePresenter(OrderModel2 model, GTMerchantView rootView) {
        super(model, rootView);
    }

    /**
     * Takes the Disposable only to fit doOnSubscribe's consumer signature, and ignores it.
     */
    private void showLoadingForTypes(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForTypes() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Both subscribeOn calls come before doOnSubscribe here. The io one, nearest the source,
     * decides where the request runs, and doOnSubscribe fires on the thread that calls this
     * method.
     */
    public void loadChoiceTypes() {
        mModel.fetchOrderCount().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingForTypes(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForTypes())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            try {
                                List<GTAddMerchantChoiceBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(response.getData()),
                                        new TypeToken<List<GTAddMerchantChoiceBean>>() {
                                        });
                                // On a JSONException only a stack trace is printed and
                                // showGTMerchants is not called, so the view keeps what it showed
                                // before.
                                mRootView.showGTMerchants(beans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Has no loading indicator and no doFinally. The only results are the showGTStatus flag or a
     * message.
     */
    public void checkHasChoices() {
        mModel.fetchOrders().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The cast expects getData() to hold a Double. For example, 3.0
                            // becomes 3 and shows true, while 0.0 or a negative value shows false.
                            int orderStatus = ((Double) response.getData()).intValue();
                            if (orderStatus > 0) {
                                mRootView.showGTStatus(true);
                            } else {
                                mRootView.showGTStatus(false);
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after super.onDestroy so the presenter releases them
        // with the view.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
