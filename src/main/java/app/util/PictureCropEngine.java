/*
 * Plugs UCrop into the picture selector's crop step. onStartCrop builds fixed crop options,
 * creates the UCrop request from the source Uri, destination Uri and selection list, and attaches
 * a Glide-backed image engine. It then launches the cropper with the caller's request code, so the
 * result returns to that fragment. Both image-loading callbacks do nothing when ActivityStateUtils
 * reports the Context's activity as finishing or destroyed.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class PictureCropEngine implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions();
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        // 配置自定义UI设置样式
        uCrop.withOptions(options);
        // 设置加载引擎
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Glide.with throws for a destroyed activity, so a dead Context is skipped before
                // Glide is touched.
                if (!ActivityStateUtils.isContextAlive(context)) {
                    return;
                }
                // Thumbnails are decoded at 180x180 pixels rather than full size.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                if (!ActivityStateUtils.isContextAlive(context)) {
                    return;
                }
                // Decodes the Uri at no more than the size UCrop asks for and passes the Bitmap to
                // the callback. On failure the callback gets null. When the Context is dead, the
                // callback is never invoked.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });

        // fragment.getActivity() supplies the launching Context, so the fragment must be attached
        // when cropping starts.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }

    /**
     * 配制UCrop
     */
    private UCrop.Options buildOptions() {
        // Hides the bottom controls and enables free-style resizing of the crop frame. The frame
        // is shown without a grid. The crop starts at a 16:16, i.e. square, ratio, and zoom goes
        // up to 100 times.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);//隐藏底部控制布局
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(16,16);
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        options.isDarkStatusBarBlack(true);
        options.setToolbarTitle("裁剪");

        return options;
    }


}
