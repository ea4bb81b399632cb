/*
 * Replacement of the video compression library com.xiaoguang.widget.videocompress (not served):
 * a device-side transcoder. This stand-in does no re-encoding: it copies the source to the
 * target on a background thread and reports start, progress, success or failure on the main
 * thread, as the listener expects.
 */
package com.xiaoguang.widget.videocompress;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * The library transcodes and reports progress as it goes; this stub copies the file and
     * reports progress once, at 100, just before success.
     */
    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            boolean ok;
            try {
                Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                ok = true;
            } catch (IOException | RuntimeException e) {
                ok = false;
            }
            final boolean done = ok;
            main.post(() -> {
                if (done) {
                    listener.onProgress(100f);
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }, "video-compress").start();
    }
}
