/*
 * Starts the system video capture once per activity instance and points it at a fresh app-private
 * file shared through a content URI. It keeps that file's path across recreation and returns the
 * path only when the capture succeeded and the file exists.
 */
package com.melridor.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Records a short video for the chat with the device camera and hands its file back as
 * "filePath".
 */
public class IMCameraActivity extends Activity {

    private static final int REQUEST_RECORD = 1;

    private File output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has already launched the capture, so it only recovers the file path
        // and waits for the result instead of starting a second recording.
        if (savedInstanceState != null && savedInstanceState.getString("output") != null) {
            output = new File(savedInstanceState.getString("output"));
            return;
        }
        File dir = new File(getExternalFilesDir(null), "video");
        dir.mkdirs();
        output = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        Intent record = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The file goes out as a content URI from the FileProvider registered under the package
        // name plus .fileprovider, not as a file path, and the limit set next is in seconds.
        record.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output));
        record.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        startActivityForResult(record, REQUEST_RECORD);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (output != null) {
            outState.putString("output", output.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as a cancel or a missing file, finishes with no result set,
        // which the caller sees as RESULT_CANCELED.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && output.isFile()) {
            Intent result = new Intent();
            result.putExtra("filePath", output.getAbsolutePath());
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
