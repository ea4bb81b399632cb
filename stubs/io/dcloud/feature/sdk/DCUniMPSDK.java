/*
 * Replaces io.dcloud.feature.sdk.DCUniMPSDK (DCloud uni-app mini program SDK, not served by any
 * registry). Host stand-in: it initializes, installs a downloaded mini program package (.wgt, a
 * zip) by unpacking it into the app's files folder under unimp/<appId>, and keeps the event
 * callback; it has no uni-app runtime, so openUniMP fails with an exception, which the callers
 * catch.
 */
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Told once initialization has finished. */
    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    /** Result of a package install: code 1 installed, -1 failed; data is the folder or the error. */
    public interface ReleaseCallback {
        Object onCallBack(int code, Object data);
    }

    /** Events that a running mini program sends to the app. */
    public interface EventCallback {
        void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback);
    }

    private Context context;
    private DCSDKInitConfig config;
    private EventCallback eventCallback;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, InitCallback callback) {
        this.context = context.getApplicationContext();
        this.config = config;
        callback.onInitFinished(true);
    }

    public boolean isInitialize() {
        return context != null;
    }

    public void releaseWgtToRunPathFromePath(String appId, String wgtPath, ReleaseCallback callback) {
        if (context == null) {
            callback.onCallBack(-1, "not initialized");
            return;
        }
        File target = new File(new File(context.getFilesDir(), "unimp"), appId);
        try (InputStream in = new FileInputStream(wgtPath); ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(target.getCanonicalPath())) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            callback.onCallBack(-1, e.getMessage());
            return;
        }
        callback.onCallBack(1, target.getAbsolutePath());
    }

    /**
     * Always throws, where the SDK starts the mini program and returns its IUniMP.
     */
    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception("no uni-app runtime in this build: mini program " + appId + " cannot run");
    }

    public void setOnUniMPEventCallBack(EventCallback callback) {
        this.eventCallback = callback;
    }
}
