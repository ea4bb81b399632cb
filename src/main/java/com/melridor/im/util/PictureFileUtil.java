/*
 * Launches media, camera and file pickers from an Activity, and each picker returns its result to
 * that activity under the given request code. The gallery and camera pickers share
 * ImageFileCompressEngine. It compresses the picked images with Luban and reports each compressed
 * path back to PictureSelector. openCamera also swaps in SimpleCameraX, which saves photos into an
 * app-private image directory that checkDirPath creates on demand.
 */
package com.melridor.im.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import com.luck.lib.camerax.SimpleCameraX;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import top.zibin.luban.Luban;

import com.leon.lfilepickerlibrary.LFilePicker;

public class PictureFileUtil {


    /**
     * Returns "" for a null or empty path. Otherwise it creates any missing directories, parents
     * included, and returns the same path whether or not mkdirs succeeded.
     */
    public static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }


    /**
     * Opens a multi-select gallery of images and videos with three columns and no camera tile. It
     * allows up to nine items in total, with at most one video, and GIFs are included. Picked
     * images go through the shared compression engine.
     */
    public static void openGalleryPic(Activity context, int code) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setMaxSelectNum(9)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .setMaxVideoSelectNum(1)
                .isDisplayCamera(false)
                .setCompressEngine(new ImageFileCompressEngine())
                .isSelectZoomAnim(true)
                .isGif(true)
                .isPreviewVideo(false)
                .forResult(code);
    }

    /**
     * Opens PictureSelector's built-in camera for still images only and compresses the captured
     * photo before returning it.
     */
    public static void openCustomCamera(Activity context, int code) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResultActivity(code);
    }


    /**
     * Opens LFilePicker with multiple selection enabled. The chosen files come back to the
     * activity under code.
     */
    public static void openFile(Activity context, int code) {
        new LFilePicker()
                .withActivity(context)
                .withRequestCode(code)
                .withMutilyMode(true)
                .withChooseMode(true)
                .start();
    }




    /**
     * Captures an image like openCustomCamera, but replaces the built-in camera with SimpleCameraX
     * through the intercept listener.
     */
    public static void openCamera(Activity context, int code) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setCameraInterceptListener((Fragment fragment1, int cameraMode, int requestCode) -> {
                    // Starts CameraX from the fragment that PictureSelector passes in, reusing its
                    // camera mode and request code, so the result returns through
                    // PictureSelector's own flow. Output goes to filesDir/image/, which is created
                    // first if missing.
                    SimpleCameraX.of()
                            .setCameraMode(cameraMode)
                            .setOutputPathDir(checkDirPath(context.getFilesDir().getPath() + "/image/"))
                            .setImageEngine((context1, url, imageView) -> {
                                // Preview thumbnails inside the camera screen are stretched to
                                // fill the view and loaded by Glide.
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(context1).load(url).into(imageView);
                            })
                            .start(fragment1.getActivity(), fragment1, requestCode);
                })
                .forResultActivity(code);

    }


    /**
     * 自定义压缩
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {
        /**
         * Compresses every source URI with Luban, leaving files under 100 KB uncompressed. launch
         * processes them asynchronously and reports each source separately through call.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            //  压缩
            Luban.with(context).load(source)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the original extension and falls back to ".jpg" when there is
                            // none. For example, "x/photo.png" becomes a DateUtils name with
                            // prefix CMP_ plus ".png".
                            int i = filePath.lastIndexOf(".");
                            String ext = i != -1 ? filePath.substring(i) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + ext;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // A null callback means results are dropped and nothing is logged.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                                LogUtil.d("压缩成功---》" + compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On failure, null is reported as the compressed path for that
                                // source.
                                call.onCallback(source, null);
                                LogUtil.d("压缩失败");
                            }
                        }
                    }).launch();
        }
    }

}
