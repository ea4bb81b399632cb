/*
 * Loads the list of poster types and passes it to the view. loadPosters runs the status request on
 * the io scheduler and shows the loading indicator on subscribe. It hides the indicator once the
 * stream finishes, errors or is disposed, and handles the result on the main thread. Successful
 * data is parsed into a PostersTypeBean list, while a failed response or stream error gives the
 * view null.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PostersTypeBean;

import app.contract.DiscoverShareRepository;
import app.contract.StatusModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverSharePresenter extends BasePresenter<StatusModel, DiscoverShareRepository> {
    /**
     * Handed to each ErrorHandleSubscriber; onDestroy nulls it along with the other three fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public DiscoverSharePresenter(StatusModel model, DiscoverShareRepository view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadPosters() {
        // The fetch runs on io because the first subscribeOn wins. showLoading sits between the
        // two subscribeOn calls, so it runs on the main thread. Lifecycle binding disposes the
        // request when the view's lifecycle ends.
        mModel.fetchStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()){
                            try {
                                // getData() is serialised back to JSON and parsed as a list; the
                                // anonymous TypeToken subclass keeps the element type for Gson.
                                List<PostersTypeBean> posters = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<PostersTypeBean>>() {});
                                mRootView.showPostersTypes(posters);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            mRootView.showPostersTypes(null);
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler reports the error, the view is given null just
                        // as for a failed response.
                        super.onError(t);
                        mRootView.showPostersTypes(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
