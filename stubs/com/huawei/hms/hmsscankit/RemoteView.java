// Replaces Huawei HMS Scan Kit's com.huawei.hms.hmsscankit.RemoteView (not served). The camera
// is a device, so this is a plain stand-in: an empty view inside the scan box that never sees
// frames; whoever plays the camera hands a scanned text to onScanned(), which reaches the
// screen's result callback as the scan kit would. The torch is a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    private OnResultCallback resultCallback;
    private boolean light;
    private boolean running;

    private RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        // no torch on the stand-in: the light never becomes visible
    }

    /** The camera stand-in: a code was read. Ignored while the view is paused or stopped. */
    public void onScanned(String text) {
        if (running && resultCallback != null) {
            resultCallback.onResult(new HmsScan[]{new HmsScan(text)});
        }
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        running = true;
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onStop() {
        running = false;
    }

    public void onDestroy() {
        running = false;
        resultCallback = null;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /**
         * Ignored in this stub; Scan Kit scans only inside the given box.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /**
         * Ignored in this stub; Scan Kit decodes only the given formats.
         */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
