package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Portrait photo capture (merchant forms, upgrade, settings, organization): the landscape capture
 * screen's work in portrait, answering the caller with the saved file's path in the "imagePath"
 * extra under the request code it passed (100 or 101). Without a directory the photo goes to the
 * cache dir. Written from its callers (both startAction forms).
 */
public class CaptureActivity extends CaptureLandActivity {

    public static void startAction(Activity activity, int cardType, int requestCode) {
        // A null saveDir makes the capture screen save to the cache dir.
        startAction(activity, cardType, null, requestCode);
    }

    public static void startAction(Activity activity, int cardType, String saveDir, int requestCode) {
        // Opens this class rather than CaptureLandActivity, with the same extras it reads.
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("saveDir", saveDir);
        activity.startActivityForResult(intent, requestCode);
    }
}
