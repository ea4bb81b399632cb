package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Portrait photo capture (merchant forms, upgrade, settings, organization): takes a photo with the
 * camera and answers the caller with the saved file's path in the "imagePath" extra, under the
 * request code it passed (100 or 101). Without a directory the photo goes to the cache dir.
 * Written from its callers (both startAction forms), like the landscape capture screen.
 */
public class CaptureActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1;

    private int cardType;
    private String saveDir;

    public static void startAction(Activity activity, int cardType, int requestCode) {
        startAction(activity, cardType, null, requestCode);
    }

    public static void startAction(Activity activity, int cardType, String saveDir, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("saveDir", saveDir);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardType = getIntent().getIntExtra("cardType", CardType.TYPE_NORMAL_NO_IDENTIFY);
        saveDir = getIntent().getStringExtra("saveDir");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText(cardType == CardType.TYPE_NORMAL_CARD_BACK ? "请拍摄证件反面" : "请拍摄证件正面");
        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        root.addView(hint);
        root.addView(shoot);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        File dir = saveDir == null ? getCacheDir() : new File(saveDir);
        dir.mkdirs();
        File file = new File(dir, "card_" + cardType + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent result = new Intent();
        result.putExtra("imagePath", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }
}
