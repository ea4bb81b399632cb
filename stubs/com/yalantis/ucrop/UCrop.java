/*
 * Replaces com.yalantis.ucrop.UCrop (uCrop as shipped with PictureSelector 3, not served by any
 * registry). Stand-in without a crop screen: start() keeps the whole picture, copying the source
 * to the destination on a worker thread, and hands the destination back to the fragment's
 * onActivityResult under the request code, as the crop screen would (result extra
 * "com.yalantis.ucrop.OutputUri", which PictureSelector reads). A copy that fails answers
 * RESULT_CANCELED.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private final Bundle options = new Bundle();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        // The options are only gathered into a bundle that nothing reads, and the image engine set
        // below is only kept; with no crop screen, settings such as aspect ratio, circle layer or
        // hidden controls change nothing, while the library's crop screen applies them.
        this.options.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean copied;
            try (InputStream in = app.getContentResolver().openInputStream(source);
                 OutputStream out = app.getContentResolver().openOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                copied = true;
            } catch (IOException | RuntimeException e) {
                copied = false;
            }
            Intent result = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
            // A failed copy answers RESULT_CANCELED here, while the library reports a crop error
            // with its own code UCrop.RESULT_ERROR and an error extra.
            int resultCode = copied ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            main.post(() -> fragment.onActivityResult(requestCode, resultCode, result));
        }).start();
    }

    /** Settings of the crop screen. */
    public static class Options {
        private final Bundle bundle = new Bundle();

        Bundle getOptionBundle() {
            return bundle;
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("showCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("circleDimmedLayer", circle);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("aspectRatioX", x);
            bundle.putFloat("aspectRatioY", y);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("dragSmoothToCenter", smooth);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("forbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("maxScaleMultiplier", multiplier);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean("darkStatusBarBlack", black);
        }

        public void setToolbarTitle(String title) {
            bundle.putString("toolbarTitle", title);
        }
    }
}
