/*
 * Loads a page of shared discover entries filtered by tag, city, province id and province page,
 * and sends a single-merchant request whose reply is discarded. loadShareList shows a loading
 * indicator on subscribe, hides it in doFinally and is disposed at the fragment's DESTROY_VIEW
 * event. It ends in showDiscoverShares. Success gives the parsed DiscoverShareBean items, while a
 * parse error, an unsuccessful response or a stream error gives null. likeShare is bound with
 * bindToLifecycle, and only its errors are handled, by the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DiscoverShareView;
import app.contract.MerchantListModel;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverGalleryPresenter extends BasePresenter<MerchantListModel, DiscoverShareView> {
    /**
     * Shared by both subscribers for error reporting; nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public DiscoverGalleryPresenter(MerchantListModel model, DiscoverShareView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadShareList(int tagId, String city,int provinceId,int provincePage) {
        mModel.queryMerchantList(tagId, city,provinceId,provincePage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(main) puts this callback on the main thread. The
                    // earlier subscribeOn(io), nearest the source, runs the model request on io.
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or DESTROY_VIEW disposal, so the indicator never
                    // stays visible after the request ends.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverShareBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<DiscoverShareBean>>() {
                                        });
                                mRootView.showDiscoverShares(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // The trace is printed before the view gets null, so the screen
                                // shows the empty state with no message.
                                mRootView.showDiscoverShares(null);
                            }
                        } else {
                            mRootView.showDiscoverShares(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError reports to the RxErrorHandler, then the view receives null
                        // like the other failure paths.
                        mRootView.showDiscoverShares(null);
                    }
                });
    }
    /**
     * Calls queryMerchantDetail for the given id with no loading indicator. Its reply is ignored,
     * so only failures have any effect, through the RxErrorHandler.
     */
    public void likeShare(int merchantId) {
        mModel.queryMerchantDetail(merchantId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // the response is not used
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
