/*
 * Full-screen code scanner for the chat module: a Huawei ScanKit RemoteView fills a FrameLayout
 * built in code, and the first readable result's raw text is returned to the caller under the
 * "scanCode" extra with RESULT_OK before the activity finishes. The RemoteView follows the
 * activity's lifecycle, so each lifecycle callback is forwarded to it after the matching super
 * call.
 */
package com.melridor.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.RemoteView;

/**
 * Scans a machine's code (SN) for the chat: the first code read is handed back as "scanCode".
 */
public class IMMachineScanCodeActivity extends Activity {

    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);
        remoteView = new RemoteView.Builder().setContext(this).build();
        // The view is created with the activity's saved state before it is added to the layout, so
        // it has been set up by the time onStart reaches it.
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(result -> {
            // Null or empty results are ignored and scanning goes on; when several codes come back
            // at once, only the first is returned.
            if (result != null && result.length > 0 && result[0] != null) {
                Intent data = new Intent();
                data.putExtra("scanCode", result[0].getOriginalValue());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        frame.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The scanner view (the camera stand-in hands codes to it). */
    public RemoteView getRemoteView() {
        return remoteView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
