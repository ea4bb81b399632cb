/*
 * Builds a fixed-size screenshot thumbnail in code: a white 90 by 160 dp frame with a 2 dp inset,
 * holding a centre-cropped image view that shows the file at the path, if any. The two margin
 * getters give the caller a position with the frame's right side 12 dp in from the screen's right
 * edge and its top a third of the way down.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * A small preview of a screenshot shown at the right edge of the screen, a third of the way down.
 * It sizes itself; the activity places it with getNeedLeftMargin and getNeedTopMargin.
 */
public class CustomScreenShotView extends FrameLayout {
    private static final int WIDTH_DP = 90;
    private static final int HEIGHT_DP = 160;
    private static final int EDGE_DP = 12;

    public CustomScreenShotView(Context context, @Nullable String path) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(SizeUtils.dp2px(WIDTH_DP), SizeUtils.dp2px(HEIGHT_DP)));
        setBackgroundColor(Color.WHITE);
        int border = SizeUtils.dp2px(2);
        setPadding(border, border, border, border);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of the width and height, a sixteenth of the pixels, which is
            // enough for a 90 dp preview.
            options.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // With a null path or an undecodable file, the image stays empty and only the white
            // frame shows.
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            }
        }
        addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public int getNeedLeftMargin() {
        // Screen width minus 102 dp, so the 90 dp frame ends 12 dp before the right edge.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(WIDTH_DP + EDGE_DP);
    }

    public int getNeedTopMargin() {
        return ScreenUtils.getScreenHeight() / 3;
    }
}
