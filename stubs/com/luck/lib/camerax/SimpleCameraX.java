/*
 * Replacement of PictureSelector CameraX's com.luck.lib.camerax.SimpleCameraX (a camera is a
 * device): plain stand-in that keeps the mode and output folder and starts the system camera
 * for the fragment's request code.
 */
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.listener.CameraImageEngine;

public class SimpleCameraX {

    private int cameraMode;
    private String outputPathDir;
    private CameraImageEngine imageEngine;

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        return this;
    }

    public SimpleCameraX setOutputPathDir(String outputPathDir) {
        this.outputPathDir = outputPathDir;
        return this;
    }

    public SimpleCameraX setImageEngine(CameraImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent intent = new Intent(cameraMode == 2 ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
