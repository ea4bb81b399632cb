package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.blankj.utilcode.util.LogUtils;
import callback.OssCallback;
import upload.OssPutRequest;
import upload.OssPutResult;

import io.reactivex.ObservableEmitter;

/**
 * Turns OSS put callbacks into emissions on the Rx emitter: 0 for success, -1 for failure.
 */
class UploadCallback implements OssCallback<OssPutRequest, OssPutResult> {
    final ConfirmRemitMoneyPresenter presenter;
     final String dirPath;
     final String fileName;
     final  ObservableEmitter  emitter;

    UploadCallback(ConfirmRemitMoneyPresenter presenter, String dirPath, String fileName, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(OssPutRequest request, ClientException clientException, ServiceException serviceException) {
        // Client and service exceptions are both reported as -1 and not passed on.
        emitter .onNext(-1);
    }

    @Override
    public void onSuccess(OssPutRequest request, OssPutResult result) {
        LogUtils.i("图片地址为：http://oss-bucket.example/"+ dirPath + fileName);
        LogUtils.i("上传返回结果为："+result.getServerResponse());
        // Emits only a status; the caller builds the URL from the same dirPath and fileName.
        emitter.onNext(0);
    }
}
