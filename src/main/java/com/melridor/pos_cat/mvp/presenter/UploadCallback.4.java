package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import ossmodel.OssPutRequest;
import ossmodel.OssPutResult;

import io.reactivex.ObservableEmitter;

import com.blankj.utilcode.util.LogUtils;

import osscallback.OssCallback;

/**
 * Reports the icon upload outcome to the emitter: 0 on success, -1 on failure.
 */
class UploadCallback implements OssCallback<OssPutRequest, OssPutResult> {
    final String type;
    final String key;
    final ObservableEmitter emitter;
    final SettingPresenter presenter;

    UploadCallback(SettingPresenter presenter, String type, String key, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.type = type;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(OssPutRequest ossPutRequest, ClientException e, ServiceException e2) {
        emitter.onNext(-1);
    }

    @Override
    public void onSuccess(OssPutRequest ossPutRequest, OssPutResult ossPutResult) {
        LogUtils.d("图片地址为："+"http://oss-bucket.example/" + type + key);
        LogUtils.d("上传返回结果为："+ossPutResult.getResult());
        emitter.onNext(0);
    }
}
