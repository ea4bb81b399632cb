/*
 * Loads one BusinessMasterBean by payType, currentPage and pageSize and splits the reply into the
 * bean, a memo string and, on reply code 37, a stayMerchant id, each sent to the
 * BusinessMasterRepository view. The request runs on io with loading shown on subscribe and hidden
 * in doFinally, results observed on the main thread, and disposal tied to the view's lifecycle.
 * The memo always comes from the reply's expandData; the bean and the stayMerchant id come from
 * its data.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BusinessMasterModel2;
import app.contract.BusinessMasterRepository;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BusinessMasterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessMasterPresenter extends BasePresenter<BusinessMasterModel2, BusinessMasterRepository> {
    /**
     * The only field marked for injection here; it is handed to the ErrorHandleSubscriber for each
     * request.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public BusinessMasterPresenter(BusinessMasterModel2 model, BusinessMasterRepository rootView) {
        super(model, rootView);
    }

    /**
     * Three outcomes: success shows the bean, then the memo; code 37 shows the memo and
     * stayMerchant but no bean; any other failure shows a null bean and the server's rtnInfo.
     */
    public void loadBusinessMaster(int payType, int currentPage, int pageSize) {
        ((BusinessMasterModel2) this.mModel).getBusinessMaster(payType, currentPage, pageSize
        ).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnFinally).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    // The bean is shown before expandData is parsed, so a malformed expandData
                    // still leaves the bean on screen.
                    BusinessMasterBean businessMaster = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), BusinessMasterBean.class);
                    ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showBusinessMaster(businessMaster);

                    try {
                        JSONObject businessMasterJsonObj = new JSONObject(JsonUtils.toJson2(json.getExpandData()));
                        // Defaults to empty when memo is absent, so showMemo gets a string on
                        // every path of this block, never null.
                        String pushMessage = "";
                        if (businessMasterJsonObj.has("memo")) {
                            pushMessage = businessMasterJsonObj.getString("memo");
                        }

                        ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showMemo(pushMessage);
                    } catch (JSONException e) {
                        // A parse failure still calls showMemo, with an empty string.
                        e.printStackTrace();
                        ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showMemo("");
                    }
                } else if (json.getCode() == 37) {
                    // code 37 still carries the memo and the stayMerchant value
                    try {
                        JSONObject businessMasterJsonObj = new JSONObject(JsonUtils.toJson2(json.getExpandData()));
                        String pushMessage = "";
                        if (businessMasterJsonObj.has("memo")) {
                            pushMessage = businessMasterJsonObj.getString("memo");
                        }

                        ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showMemo(pushMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showMemo("");
                    }

                    // Parsed in its own try block, separate from the memo above, so a broken
                    // expandData does not stop the stayMerchant lookup, and a broken data does not
                    // stop the memo.
                    try {
                        JSONObject data = new JSONObject(JsonUtils.toJson2(json.getData()));
                        // getInt throws when stayMerchant is missing or cannot be read as an int;
                        // showStayMerchant is then skipped and only the trace is printed.
                        int stayMerchantID = data.getInt("stayMerchant");
                        ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showStayMerchant(stayMerchantID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showBusinessMaster(null);
                    ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showMessage(json.getRtnInfo());
                }

            }

            // After the RxErrorHandler has the error, the bean is cleared with null; the memo is
            // left unchanged.
            public void onError(Throwable t) {
                super.onError(t);
                ((BusinessMasterRepository) BusinessMasterPresenter.this.mRootView).showBusinessMaster(null);
            }
        });
    }

    /**
     * Runs on the main thread via the later subscribeOn(mainThread) in the chain.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        ((BusinessMasterRepository) this.mRootView).showLoading();
    }

    /**
     * Called from doFinally on success, error or lifecycle disposal.
     */
    private void hideLoadingOnFinally() throws Exception {
        ((BusinessMasterRepository) this.mRootView).hideLoading();
    }

    /**
     * Base cleanup first, then the helper references, including the injected error handler, are
     * released.
     */
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
