/*
 * Shows the picture named by the launching intent's data Uri, with a confirm button below it.
 * Pressing the button cuts the largest centred square out of the picture, writes it as JPEG into
 * the cache directory and returns that file's Uri with RESULT_OK.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picked picture (the intent's data Uri) to its centred square and answers the caller
 * (SettingActivity, request 102) with the cropped file's Uri as the result data. Written from its
 * callers (SettingActivity's startImageCrop and MyBaseApp's screen adaptation list).
 */
public class ClipImageActivity extends AppCompatActivity {

    /**
     * Null when the intent had no Uri or the picture could not be read or decoded; clip then ends
     * the screen without a result.
     */
    private Bitmap picture;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picture = load(getIntent().getData());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(picture);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> clip());
        // Height 0 with weight 1 lets the image take all the height the button leaves free.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(ok);
        setContentView(root);
    }

    private Bitmap load(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void clip() {
        if (picture == null) {
            finish();
            return;
        }
        // For a 400×300 picture, side is 300, so the square starts at x (400−300)/2 = 50 and y 0.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        // The current time in the name gives each crop its own file.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Finishing without setResult hands the caller RESULT_CANCELED.
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
