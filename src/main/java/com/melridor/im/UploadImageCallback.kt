/*
 * Completion callback for an image upload to object storage. On success it builds the public image
 * URL from the object key and file name, emits 0, then has the chat activity send that URL as an
 * image message with the given size. On failure it emits -1 and sends nothing.
 */
package com.melridor.im

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.melridor.im.util.ImageSize
import com.melridor.im.util.LogUtil
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback

class UploadImageCallback(
  private val objectKey: String,
  private val fileName: Ref.ObjectRef<String>,
  private val emitter: ObservableEmitter<Int>,
  private val activity: ServiceChatActivity,
  private val imageSize: ImageSize
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

  override fun onSuccess(
    request: PutObjectRequest?,
    result: PutObjectResult
  ) {
    LogUtil.d("图片地址为：http://images.example/aliimages/$objectKey${fileName.element}")
    LogUtil.d("上传返回结果为：${result.serverCallbackReturnBody}")
    // Success is signalled to subscribers before the image message is sent.
    emitter.onNext(0)
    "http://images.example/aliimages/$objectKey${fileName.element}".also {
      activity.sendNetImageMessage(imageSize, it)
    }
  }

  override fun onFailure(
    request: PutObjectRequest?,
    clientException: ClientException?,
    serviceException: ServiceException?
  ) {
    // The exceptions are not passed on; subscribers only see -1.
    emitter.onNext(-1)
  }
}
