/*
 * Drives a paged merchant list and a per-merchant product list for one view. Each load sends its
 * arguments to the model, subscribes on an io thread and handles the reply on the main thread,
 * bound to the view's lifecycle. Successful replies are re-parsed from the data payload into typed
 * lists. Failed replies show the server's message. The merchant list always hands the view some
 * list value, even on failure, so callers can rely on one showMerchants call per reply.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.TransactionMerchantPageContractModel;
import app.contract.TransactionMerchantModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantBean;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantProductBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionMerchantPagePresenter extends BasePresenter<TransactionMerchantPageContractModel, TransactionMerchantModel> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransactionMerchantPagePresenter(TransactionMerchantPageContractModel model, TransactionMerchantModel rootView) {
        super(model, rootView);
    }

    /**
     * Page number, page size, region type and merchant type are forwarded unchanged to
     * fetchMerchantList. regionType is also captured by the callback.
     */
    public void loadMerchantPage(final int pageNum, final int pageSize, final int regionType, final int merchantType) {
        mModel.fetchMerchantList(pageNum, pageSize, regionType, merchantType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {

                        if (resultBean.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so the data array is parsed into TransactionMerchantBean items
                                // and not raw maps.
                                List<TransactionMerchantBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<TransactionMerchantBean>>() {
                                });
                                // The expand data is read as a JSON object. If its text is not a
                                // valid object, the JSONException skips to the catch, and the view
                                // gets an empty list instead of the parsed one.
                                JSONObject jsonObject = new JSONObject(resultBean.getExpandData().toString());

                                if (regionType == 1) {
                                    // getInt runs only when the key is present, so a missing key leaves the list intact
                                    if (jsonObject.has("neoMerchantNum")) {
                                        int neoMerchantNum = jsonObject.getInt("neoMerchantNum");
                                    }
                                    if (jsonObject.has("teamNeoMerchantNum")) {
                                        int neoMerchantNum = jsonObject.getInt("teamNeoMerchantNum");
                                    }
                                }


                                // Reached only when both the list and the expand data parsed
                                // without a JSONException.
                                mRootView.showMerchants(list);
                            } catch (JSONException e) {
                                mRootView.showMerchants(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            // An unsuccessful reply still clears the list with an empty one before
                            // the server's message is shown.
                            mRootView.showMerchants(new ArrayList<>());
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the error handler reports the throwable, the view receives null
                        // here, not an empty list as in the other failure paths. showMerchants
                        // must therefore accept null.
                        mRootView.showMerchants(null);
                    }
                });
    }

    /**
     * queryType is not sent to the model. It is only passed back to the view together with the
     * parsed products.
     */
    public void loadMerchantProducts(final int queryType, final int merchantId, String keyword, int sort) {
        mModel.fetchMerchantProducts(merchantId, keyword, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            try {
                                List<TransactionMerchantProductBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<TransactionMerchantProductBean>>() {
                                });

                                mRootView.showMerchantProducts(queryType, list);
                            } catch (JSONException e) {
                                // On a parse failure no product list reaches the view; the
                                // exception is only printed.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the RxErrorHandler-backed default, so the product view
                        // gets no callback on a transport error.
                        super.onError(e);
                    }
                });
    }

    /**
     * Calls the base cleanup, then drops the four collaborator references.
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
