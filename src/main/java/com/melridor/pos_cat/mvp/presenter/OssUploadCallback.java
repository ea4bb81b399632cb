/*
 * Bridges an OSS put-object upload to an RxJava emitter: the upload client calls onSuccess or
 * onFailure, and each is turned into one integer code pushed to the emitter given at construction,
 * with the image address and server reply logged on success.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.blankj.utilcode.util.LogUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.ObservableEmitter;

// Reports the upload outcome to the emitter: 0 on success, -1 on failure.
class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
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
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The address is a fixed image host prefix followed by dirPath and fileHash joined with no
        // separator, so any path separator has to be part of dirPath.
        LogUtils.d("图片地址为：" + "http://images.example/" + dirPath + fileHash);
        LogUtils.d("上传返回结果为：" + result.getServerCallbackReturnBody());

        emitter.onNext(0);
    }

    @Override 
    public void onFailure(PutObjectRequest request, ClientException clientException,
                         ServiceException serviceException) {
        // Neither the client nor the service exception is forwarded; subscribers see only the -1
        // code.
        emitter.onNext(-1);
    }
}
