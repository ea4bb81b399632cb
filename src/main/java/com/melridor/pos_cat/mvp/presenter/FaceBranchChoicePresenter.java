/*
 * Loads a page of branches for a choice screen. loadBranches passes the keyword, location, type
 * and paging values to searchMerchants, parses the returned data into FaceBranchBean items and
 * hands them to BranchView. The request runs on an io thread, with the loading indicator shown on
 * subscription and hidden in doFinally, and it is disposed with the view's lifecycle. When the
 * request, the server or the parsing fails, showBranches is not called.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.FaceBranchBean;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.BranchView;
import app.contract.MerchantSearchModel2;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class FaceBranchChoicePresenter extends BasePresenter<MerchantSearchModel2, BranchView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FaceBranchChoicePresenter(MerchantSearchModel2 model, BranchView rootView) {
        super(model, rootView);
    }

    /**
     * Serves as the doOnSubscribe consumer, and the disposable is ignored. hideSearchLoading is
     * the matching doFinally action.
     */
    private void showSearchLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSearchLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadBranches(String keyword, String location, int type, int page, int record_per_page) {
        // The io subscribeOn runs the search off the main thread. The mainThread subscribeOn and
        // observeOn keep the loader calls and onNext on the main thread.
        mModel.searchMerchants(keyword, location, type, page, record_per_page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSearchLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSearchLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is turned back into JSON text and parsed with a
                                // TypeToken to get a typed List<FaceBranchBean>.
                                List<FaceBranchBean> resultBranches = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<FaceBranchBean>>() {
                                });
                                mRootView.showBranches(resultBranches);
                            } catch (JSONException e) {
                                // A parse error is only printed, so the view keeps whatever it
                                // showed before.
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success result shows only the server message, with no list
                            // update.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base subscriber's error handling; the view gets no
                        // extra callback here.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
