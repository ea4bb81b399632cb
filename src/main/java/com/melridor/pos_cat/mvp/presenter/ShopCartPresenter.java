/*
 * Drives the shopping cart screen. Each public method sends one cart request through the model,
 * runs it on an IO thread and delivers the BaseJson reply to the view on the main thread. Four
 * methods change one row (remove, count, quantity, delete) and one loads the whole list. Every
 * success path except a failed list parse ends by passing the reply's expand data to
 * applyTotalAmount, which refreshes the cart total. Each request shows the view's loading state on
 * subscribe, hides it in doFinally and is bound to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ItemModel;
import app.contract.ShopCartView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ShopCartListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCartPresenter extends BasePresenter<ItemModel, ShopCartView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so request errors go through this handler; set
     * to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    /**
     * This field, the image loader and the app manager are not read by any method here; onDestroy
     * only clears them.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Hands the model and view to BasePresenter, which exposes them as mModel and mRootView for
     * the request methods.
     */
    public ShopCartPresenter(ItemModel model, ShopCartView rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model about the cart goods with this id. On success the view gets showRemoveResult
     * for the row at position and the total is refreshed from the same reply; otherwise the
     * server's message is shown. The first subscribeOn puts the request on an IO thread, and the
     * second, placed below doOnSubscribe, makes the loading callback run on the main thread.
     */
    public void removeCartGoods(int position, int id) {
        mModel.fetchItem(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showRemoveLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideRemoveLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    mRootView.showRemoveResult(position);
                    // Expand data is turned into its string form and parsed again as JSON, so a
                    // reply without a totalAmount key leaves the shown total unchanged.
                    applyTotalAmount(json.getExpandData().toString());
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    /**
     * The Disposable argument is ignored; it is there so the method fits doOnSubscribe's Consumer
     * signature.
     */
    private void showRemoveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally after completion, error or disposal, so loading is cleared even when the
     * lifecycle binding cancels the request.
     */
    private void hideRemoveLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends id and the new num to the model; on success the view gets the row position with num,
     * and then the total is refreshed.
     */
    public void updateCartNumber(int position, int id, int num) {
        mModel.fetchPagedItems(id, num)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showNumberLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideNumberLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    mRootView.showCartSummary(position,num);
                    applyTotalAmount(json.getExpandData().toString());
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    private void showNumberLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideNumberLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loads the whole cart by serializing the reply's data back to JSON and parsing it into
     * ShopCartListBean items. If that parse throws JSONException, the trace is printed and neither
     * the list nor the total reaches the view, but doFinally still hides loading.
     */
    public void loadCartList() {
        mModel.fetchAllItems()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCartListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideCartListLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    try {
                        List<ShopCartListBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<ShopCartListBean>>() {
                        });
                        mRootView.showCartItems(data);
                        applyTotalAmount(json.getExpandData().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    private void showCartListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCartListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Parses expand data as a JSON object and pushes totalAmount to the view only when the key
     * exists. For example {"totalAmount":12.5} gives showCartTotal(12.5), {} changes nothing, and
     * text that is not a JSON object only prints a stack trace.
     */
    private void applyTotalAmount(String expandData) {
        try {
            JSONObject jsonObject = new JSONObject(expandData);
            if (jsonObject.has("totalAmount")) {
                double aDouble = jsonObject.getDouble("totalAmount");
                mRootView.showCartTotal(aDouble);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as updateCartNumber, but it goes through fetchRangeItems and reports the row's new
     * qty with showQuantityUpdate.
     */
    public void updateCartQuantity(int position, int id, int qty) {
        mModel.fetchRangeItems(id, qty)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUpdateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideUpdateLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    mRootView.showQuantityUpdate(position,qty);
                    applyTotalAmount(json.getExpandData().toString());
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * position is used both as the model request argument and as the row passed to
     * showCartItemCount on success.
     */
    public void deleteCartItem(int position) {
        mModel.fetchOptions(position)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDeleteLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideDeleteLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    mRootView.showCartItemCount(position);
                    applyTotalAmount(json.getExpandData().toString());
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The base teardown runs first, and then the four references held here are set to null.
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
