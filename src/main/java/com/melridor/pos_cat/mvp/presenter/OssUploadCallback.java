package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import callback.OssCallback;
import com.blankj.utilcode.util.LogUtils;
import canProductList.OssPutRequest;
import canProductList.OssPutResult;

import io.reactivex.ObservableEmitter;

// Reports the upload outcome to the emitter: 0 on success, -1 on failure.
class OssUploadCallback implements OssCallback<OssPutRequest, OssPutResult> {
    final UpdateOrganizationPresenter presenter;
    final String dirPath;
    final String fileHash;
    final ObservableEmitter emitter;

    OssUploadCallback(UpdateOrganizationPresenter presenter, String dirPath, String fileHash, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.dirPath = dirPath;
        this.fileHash = fileHash;
        this.emitter = emitter;
    }

    @Override 
    public void onSuccess(OssPutRequest request, OssPutResult result) {
        LogUtils.d("图片地址为：" + "http://images.example/" + dirPath + fileHash);
        LogUtils.d("上传返回结果为：" + result.getResponseText());

        emitter.onNext(0);
    }

    @Override 
    public void onFailure(OssPutRequest request, ClientException clientException,
                         ServiceException serviceException) {
        emitter.onNext(-1);
    }
}
