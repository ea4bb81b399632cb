/*
 * Bridges the OSS client's asynchronous put completion to the Rx stream built in
 * ChangePartnerRelationPresenter.uploadPicture. It is created in uploadImageToOss with the folder
 * prefix, the file name and the emitter, and signals the outcome through that emitter.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import io.reactivex.ObservableEmitter;
import com.blankj.utilcode.util.LogUtils;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

// Emits 0 when the upload succeeds and -1 when it fails.
class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final ChangePartnerRelationPresenter presenter;
    final String prefix;
    final String fileName;
    /**
     * Raw type; the values it receives are boxed Integers read by the presenter's
     * ErrorHandleSubscriber<Integer>.
     */
    final ObservableEmitter emitter;

    UploadCallback(ChangePartnerRelationPresenter presenter, String prefix, String fileName, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.prefix = prefix;
        this.fileName = fileName;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Both exceptions are dropped, so the subscriber only learns that the put failed.
        this.emitter.onNext(-1);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult ossPutResult) {
        // prefix plus fileName gives the same path as the object key built in uploadImageToOss.
        LogUtils.d("图片地址为：http://uploads.example/" + this.prefix + this.fileName);
        LogUtils.d("上传返回结果为：" + ossPutResult.getServerCallbackReturnBody());
        this.emitter.onNext(0);
    }
}
