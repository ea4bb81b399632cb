/*
 * Loads a list of AddMerchantChoiceBean entries for the view and checks a single id against a
 * blacklist flag before passing a choice count back. Both requests run on the io scheduler, show
 * the loading indicator on subscribe, hide it in doFinally, and are bound to the view lifecycle.
 * The check reads isBlacklist and desc from the response data. The list call answers
 * showMerchantChoices with null when the response fails or cannot be parsed.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;

import app.contract.LearnPlanModel;
import app.contract.MerchantChoiceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

public class AddMerchantChoicePresenter extends BasePresenter<LearnPlanModel, MerchantChoiceView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public AddMerchantChoicePresenter(LearnPlanModel model, MerchantChoiceView rootView) {
        super(model, rootView);
    }

    /**
     * count is not sent to the model. The callback captures it and returns it through
     * showChoiceCount only when isBlacklist is 0.
     */
    public void checkBlacklist(String id, int count) {
        mModel.fetchLearnPlan(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForCheck(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCheck())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            try {
                                // optInt returns 0 when isBlacklist is absent or not convertible,
                                // so a missing flag counts as allowed. For example, 1 with a desc
                                // shows that desc, while 0 passes count on.
                                JSONObject json = new JSONObject(JsonUtils.toJson2(response.getData()));
                                int isBlacklist = json.optInt("isBlacklist");
                                String desc = json.optString("desc");

                                if (isBlacklist == 0) {
                                    mRootView.showChoiceCount(count);
                                } else {
                                    mRootView.showMessage(desc);
                                }

                            } catch (JSONException e) {
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Takes the Disposable only to fit doOnSubscribe's consumer signature, and ignores it.
     */
    private void showLoadingForCheck(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCheck() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Requests the whole list with no arguments and the same loading handling as checkBlacklist.
     */
    public void loadMerchantChoices() {
        mModel.fetchLearnPlans().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<AddMerchantChoiceBean> type at runtime so the array can be
                                // parsed into typed beans.
                                List<AddMerchantChoiceBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(response.getData()),
                                        new TypeToken<List<AddMerchantChoiceBean>>() {
                                        });
                                mRootView.showMerchantChoices(beans);
                            } catch (JSONException e) {
                                // Passing null on a parse failure as well as on a failed response
                                // gives the view a single "no data" path.
                                mRootView.showMerchantChoices(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMerchantChoices(null);
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same helper shape as the check helpers, used for the list request.
     */
    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }
}
