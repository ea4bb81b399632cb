/*
 * Runs a keyword person search through the model and hands the parsed list of people to the view.
 * Each search subscribes on the io scheduler and delivers its result on the main thread. A loading
 * indicator is shown when the subscription starts and hidden when the stream ends. A failed reply
 * shows its message instead, and transport errors go to the shared RxErrorHandler rather than to
 * onNext.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PersonSearchView;
import app.contract.TerminalModel;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;

/**
 * Presenter for the person search: sends the keyword query through the model and hands the parsed
 * list of people to the view.
 */
public class MachineSearchPersonPresenter extends BasePresenter<TerminalModel, PersonSearchView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MachineSearchPersonPresenter(TerminalModel model, PersonSearchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The three arguments go to loadTerminal unchanged. Because doFinally runs on completion,
     * error or disposal, the loading indicator is hidden even when the lifecycle binding cancels
     * the request.
     */
    public void searchPerson(int unique, String keyword, int type) {
        mModel.loadTerminal(unique, keyword, type).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingDialog
                ).observeOn(AndroidSchedulers.mainThread()
                ).doFinally(this::hideLoadingDialog
                ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)
                ).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

            @Override
            public void onNext(BaseJson resultBean) {
                // On success the data field is serialized back to JSON and parsed as a list; a
                // JSONException is only printed, so the view gets neither a list nor a message.
                if (resultBean.isSuccess()) {
                    try {
                        List<PersonSearchBean> personSearchBeanList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<PersonSearchBean>>() {
                        });
                        mRootView.showPersonSearch(personSearchBeanList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * Method-reference target for doOnSubscribe; the Disposable is not used.
     */
    private void showLoadingDialog(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }

}
