package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import canProductList.OssPutRequest;
import canProductList.OssPutResult;
import io.reactivex.ObservableEmitter;
import common.LogHelper;
import callback.OssCallback;

// Emits 0 when the upload succeeds and -1 when it fails.
class UploadCallback implements OssCallback<OssPutRequest, OssPutResult> {
    final ChangePartnerRelationPresenter presenter;
    final String prefix;
    final String fileName;
    final ObservableEmitter emitter;

    UploadCallback(ChangePartnerRelationPresenter presenter, String prefix, String fileName, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.prefix = prefix;
        this.fileName = fileName;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(OssPutRequest request, ClientException clientException, ServiceException serviceException) {
        // Failure of either client or service kind is reported as a plain -1; the exceptions are
        // dropped.
        this.emitter.onNext(-1);
    }

    @Override
    public void onSuccess(OssPutRequest request, OssPutResult ossPutResult) {
        LogHelper.debug("图片地址为：http://uploads.example/" + this.prefix + this.fileName);
        LogHelper.debug("上传返回结果为：" + ossPutResult.getResponseBody());
        // Completion is not signalled, so only one value reaches the subscriber.
        this.emitter.onNext(0);
    }
}
