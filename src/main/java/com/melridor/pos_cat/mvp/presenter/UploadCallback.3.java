package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import ossmodel.OssPutRequest;
import ossmodel.OssPutResult;
import com.blankj.utilcode.util.LogUtils;
import osscallback.OssCallback;

import io.reactivex.ObservableEmitter;

 /**
  * Connects the storage SDK's asynchronous callbacks to the Rx emitter, turning the result into 0
  * or -1.
  */
 class UploadCallback implements OssCallback<OssPutRequest, OssPutResult> {

        InvitePresenter presenter;
        String prefix;
        String hash;
        ObservableEmitter emitter;

        UploadCallback(InvitePresenter presenter, String prefix, String hash, ObservableEmitter emitter) {
            this.presenter = presenter;
            this.prefix = prefix;
            this.hash = hash;
            this.emitter = emitter;
        }

        @Override
        public void onFailure(OssPutRequest request, ClientException arg1, ServiceException arg2) {
            // Client and service errors are merged into one value; onError is never called, so the
            // stream reports failure as a normal item.
            emitter.onNext(-1);
        }

        @Override
        public void onSuccess(OssPutRequest request, OssPutResult result) {
            LogUtils.i("图片地址为：" + "http://example-bucket.oss.example/" + prefix + hash);
            LogUtils.i("上传返回结果为：" + result.getResult());
            // Only onNext is emitted, with no onComplete, so the observable stays open after the
            // result.
            emitter.onNext(0);
        }
    }
