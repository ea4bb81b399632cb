/*
 * Drives the organization-update screen. It loads a config value and organization details, submits
 * a remark for a machine, and uploads an image file to OSS, reporting each result to the view.
 * Each server call runs on an IO thread, while the loading indicator is shown and hidden on the
 * main thread. Responses are checked with isSuccess before the view gets the data or the server's
 * rtnInfo message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.MachineModel2;
import app.contract.OrganizationUpdateView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alibaba.sdk.android.oss.OSSClient;
import app.util.JsonUtils;
import app.util.OssClientFactory;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.OrganizationUpdateInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateOrganizationPresenter extends BasePresenter<MachineModel2, OrganizationUpdateView> {

  /**
   * Passed to every ErrorHandleSubscriber so that stream errors go through it rather than onNext.
   * None of these four fields is assigned in this class, and onDestroy clears them all.
   */
  RxErrorHandler errorHandler;
  AppManager appManager;
  ImageLoader imageLoader;
  Application application;

  public UpdateOrganizationPresenter(MachineModel2 model, OrganizationUpdateView rootView) {
    super(model, rootView);
  }

  /**
   * Takes a Disposable and declares Exception so it fits as the doOnSubscribe consumer; the
   * argument itself is unused.
   */
  private void showTemplateLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  private void hideTemplateLoading() throws Exception {
    mRootView.hideLoading();
  }

  public void uploadImage(String fileUrl) {
    // Objects go under one folder per day, and each key is this directory plus the MD5 hex of the
    // file's contents, so the same file uploaded twice on one day maps to the same key.
    String dirPath =
        "pos_cat/template/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/android/";

    mRootView.showLoading();

    OSSClient ossClient = OssClientFactory.createOssClient(application);
    // This hash builds the result URL, and the request below recomputes it for the object key, so
    // the URL points at the object only while both stay the same.
    String fileHash = FileUtils.getFileMD5ToString(fileUrl);

    Observable.create((ObservableOnSubscribe<Integer>)
        e -> {
          PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME",
              dirPath + FileUtils.getFileMD5ToString(fileUrl), fileUrl);

          // The emitter is handed to the callback, which is the only path that can deliver a
          // result code to onNext; nothing here emits or completes.
          ossClient.asyncPutObject(request, new OssUploadCallback(this, dirPath, fileHash, e));

        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
          @Override public void onNext(Integer code) {
            // Returns before hideLoading when no view is attached, since this chain is not bound
            // to the view's lifecycle.
            if (mRootView == null) {
              return;
            }
            mRootView.hideLoading();

            // Code 0 is the only success value. The URL is rebuilt from the same directory and
            // hash as the object key.
            if (code == 0) {
              LogUtils.d("上传图片路径为：http://images.example/" + dirPath + fileHash);

              mRootView.showUpdateError("http://images.example/" + dirPath + fileHash);
            } else {
              mRootView.showMessage("上传失败，请重试");
            }
          }
        });
  }

  /**
   * Runs the base teardown first, then drops the helper references.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void updateOrganization(int machine, String remark) {
    mModel.queryMachineRemark(machine, remark)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> showSubmitLoading(disposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideSubmitLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              mRootView.finishUpdate();
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  private void showSubmitLoading(Disposable d) throws Exception {
    mRootView.showLoading();
  }

  private void hideSubmitLoading() throws Exception {
    mRootView.hideLoading();
  }

  public void fetchConfigValue() {
    mModel.queryMachineStatus(4)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(mDisposable -> showTemplateLoading(mDisposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideTemplateLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              try {
                // The untyped data is serialized back to JSON text so its value field can be read.
                // If that key is absent, getString throws, the trace is printed and the view gets
                // no tip, though loading is still hidden.
                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getData()));
                String value = jsonObject.getString("value");

                mRootView.showUpdateTip(value);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  public void loadOrganizationInfo(int id) {
    mModel.queryMachineDetail(id)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> showInfoLoading(disposable))
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> hideInfoLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
          @Override public void onNext(BaseJson baseJson) {
            if (baseJson.isSuccess()) {
              // Round-trips the untyped data through JSON to map it onto
              // OrganizationUpdateInfoBean.
              OrganizationUpdateInfoBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), OrganizationUpdateInfoBean.class);
              mRootView.showOrganizationUpdate(bean);
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  private void showInfoLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  private void hideInfoLoading() throws Exception {
    mRootView.hideLoading();
  }
}
