/*
 * Replaces cn.bingoogolapple.qrcode.core.QRCodeView of the BGAQRCode scanner library (not served
 * by any registry), a camera device: a plain stand-in view with no camera. It keeps the delegate
 * and whether scanning was started; a code read elsewhere reaches the delegate through
 * onScanned.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Opens no camera here, unlike the library, which starts the camera preview.
     */
    public void startCamera() {
    }

    public void showScanRect() {
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopCamera() {
        spotting = false;
    }

    public void onDestroy() {
        spotting = false;
        delegate = null;
    }

    /** Hands a decoded code to the delegate while scanning; scanning stops until started again. */
    public void onScanned(String result) {
        if (spotting && delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }
}
