/*
 * Loads the signed-in user's profile for a fragment and registers the device with the push
 * service. loadUserInfo fetches through MachineModel, merges data and expandData into one
 * UserEntity and stores it with UserEntity.setUser. It then binds a push alias from the user id
 * and a push tag from the institution id before calling showUserInfo. The request keeps a loading
 * indicator up and is disposed when the fragment's view is destroyed.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MachineModel;
import app.contract.UserInfoView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import push.PushManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<MachineModel, UserInfoView> {
    /**
     * application is the context handed to PushManager.update; all four fields are cleared in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public MinePresenter(MachineModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * org is not sent, since fetchMachines takes no arguments; org is only passed through to
     * showUserInfo. Disposal is tied to FragmentEvent.DESTROY_VIEW, and doFinally still hides the
     * indicator if that happens mid-request.
     */
    public void loadUserInfo(Object org) {
        mModel.fetchMachines()
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideLoadingOnFinally())
              .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
              .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                  @Override
                  public void onNext(BaseJson data) {
                      if (data.isSuccess()) {
                          UserEntity userEntity = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), UserEntity.class);
                          UserEntity.UserExpandDataBean expandDataBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getExpandData()), UserEntity.UserExpandDataBean.class);
                          // The expand data is attached before setUser, so the stored entity
                          // carries both parts of the response.
                          userEntity.setUserExpandDataBean(expandDataBean);
                          UserEntity.setUser(userEntity);
                          // Push registration happens before the view update. Both helpers swallow
                          // their exceptions, so a push failure does not stop showUserInfo.
                          setPushAlias(String.valueOf(userEntity.getId()));//绑定别名
                          setPushTags(String.valueOf(userEntity.getInstitutionId()));//绑定标签
                          mRootView.showUserInfo(userEntity, org);
                      } else {
                          mRootView.showMessage(data.getRtnInfo());
                      }
                  }
              });
    }

    /**
     * 设置别名
     *
     */
    public void setPushAlias(String groupId) {
        // This builds an alias config and calls PushManager.update with second argument 1.
        // setPushTags uses 2 with the same action value.
        PushManager.PushConfig config = new PushManager.PushConfig();
        config.action = 2;
        // groupId is already a String, so String.valueOf only changes a null into the text "null".
        config.alias = String.valueOf(groupId);
        config.isAliasAction = true;
        try {
            PushManager.getInstance().update(application, 1, config);
        } catch (Exception e) {
        }
    }

    /**
     * 添加标签(绑定机构ID)
     *
     */
    public void setPushTags(String organizationId) {
        PushManager.PushConfig config = new PushManager.PushConfig();
        config.action = 2;
        // A fresh set holding only this organization id is assigned to config.tags.
        Set<String> tag = new HashSet<>();
        tag.add(organizationId);
        config.tags = tag;
        try {
            PushManager.getInstance().update(application, 2, config);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The injected references are released after the base presenter's teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
