/*
 * Searches by a name or code and, depending on the search type, shows the matches as person rows
 * or business rows. The request runs on the IO scheduler with the loading indicator shown on the
 * main thread, and it is disposed with the view's lifecycle. The raw data is converted to a typed
 * list through a JSON round trip and a TypeToken. A parse failure passes null to whichever list
 * was requested.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CodeNameModel;
import app.contract.PartnerView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BusinessSearchBean;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class PersonSearchPresenter extends BasePresenter<CodeNameModel, PartnerView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PersonSearchPresenter(CodeNameModel toJoinModel, PartnerView mView) {
        super(toJoinModel, mView);
    }

    /**
     * searchType 0 yields person results and 1 yields business results. Any other value on a
     * successful response updates neither list and only hides the loading indicator.
     */
    public void searchPerson(int searchType, String nameCode) {
        mModel.fetchByCodeName(searchType, nameCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The same data field is parsed as PersonSearchBean for type 0; for
                            // example, a JSON array of two objects becomes a two-element list for
                            // showPartners.
                            if (searchType == 0) {
                                try {
                                    List<PersonSearchBean> partnerSearchBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<PersonSearchBean>>(){}
                                    );
                                    mRootView.showPartners(partnerSearchBeans);
                                } catch (JSONException e) {
                                    mRootView.showPartners(null);
                                    e.printStackTrace();
                                }
                            } else if (searchType == 1) {
                                // For type 1 the data is parsed as BusinessSearchBean and sent to
                                // showBusinesses; a parse error clears that list with null.
                                try {
                                    List<BusinessSearchBean> businessSearchBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<BusinessSearchBean>>(){}
                                    );
                                    mRootView.showBusinesses(businessSearchBeans);
                                } catch (JSONException e) {
                                    mRootView.showBusinesses(null);
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // On a failure response only the partner list is cleared, even when
                            // the search was for businesses. Transport errors have no onError
                            // override and leave both lists unchanged.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.showPartners(null);
                        }
                    }
                });
    }


    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the held references after the base cleanup has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
