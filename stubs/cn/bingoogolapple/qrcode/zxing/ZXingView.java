/*
 * Replaces cn.bingoogolapple.qrcode.zxing.ZXingView of the BGAQRCode scanner library (not served
 * by any registry): the ZXing flavour of the scanner view; see QRCodeView.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
