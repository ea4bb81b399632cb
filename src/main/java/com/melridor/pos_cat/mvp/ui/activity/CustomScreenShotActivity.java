/*
 * Shows a screenshot preview whose file path arrives in the "path" intent extra, plus a bottom
 * dialog for sharing it to WeChat friends or Moments. initData first builds the dialog, which sets
 * ivShare, then initView loads the bitmap, wires the click handlers and sizes the preview, the
 * share image and the root layout from the screen size. Tapping the root or the dialog's cancel
 * button finishes the activity, and each share choice runs ShareUtil on a new thread with the same
 * imagePath.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ShareUtil;

/**
 * <pre>
 *     desc   : 截屏弹窗
 * </pre>
 */
public class CustomScreenShotActivity extends MyBaseActivity {

    //分享的类型
    private final int TYPE_MOMENTS = 1;//朋友圈
    /**
     * Share type codes, read only by shareByType.
     */
    private final int TYPE_WECHAT = 2;//微信好友

    private LinearLayout layoutRoot;
    private ImageView ivShare;
    private DialogPlus shareDialog;//分享弹窗

    /**
     * Path from the intent extra, kept for the share threads.
     */
    private String imagePath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_screen_shot;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: showShareDialog sets ivShare, which initView then resizes.
        showShareDialog();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        ToastUtil.showToast(message);

    }

    public void initView() {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds true, decodeFile reads only the image size and returns null, so
        // the bitmap comes from the URI fallback below.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        //读取传递的图片路径
        imagePath = getIntent().getStringExtra("path");
        // An empty or missing path ends setup after a toast, and no click handlers are attached.
        if (TextUtils.isEmpty(imagePath)) {
            showMessage("路径为空");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        if (bitmap == null) {
            Uri imageUri = Uri.fromFile(new File(imagePath));
            bitmap = loadBitmapFromUri(imageUri);
        }

        // If neither decode produced a bitmap, setup stops here and the screen gets no click
        // handlers.
        if (bitmap == null) {
            return;
        }


        layoutRoot = findViewById(R.id.ll_css_dialog_root);
        layoutRoot.setOnClickListener(this::onRootClick);
        findViewById(R.id.ll_css_dialog_share).setOnClickListener(this::onShareClick);
        findViewById(R.id.ll_css_dialog_feedback).setOnClickListener(CustomScreenShotActivity::onFeedbackClick);
        ImageView imageView = findViewById(R.id.iv_css_dialog);
        imageView.setImageBitmap(bitmap);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The preview width scales the screen width and its height scales the bitmap's own height
        // by the same factor: a screen width of 1080 gives 175 px wide, and a bitmap 2340 px tall
        // gives 380 px high.
        float imageWRatio = 0.16266666f;
        float imageHRatio = 0.16266666f;
        float realHeight = bitmap.getHeight() * imageHRatio;
        layoutParams.width = (int) (screenWidth * imageWRatio);
        layoutParams.height = (int) realHeight;
        imageView.setLayoutParams(layoutParams);

        //根据屏幕高度计算分享图的宽高
        int dialogPadding = 200;
        RelativeLayout.LayoutParams shareParams = (RelativeLayout.LayoutParams) ivShare.getLayoutParams();
        float shareWRatio = 0.56626505f;
        // Height is the screen height minus the converted 200 padding and the value from BarUtils.getStatusBarHeight().
        shareParams.height = (int) (screenHeight - ConvertUtils.dp2px((float) dialogPadding) - BarUtils.getStatusBarHeight());
        // With a screen height of 2000, 200 dp as 600 px at density 3 and an 80 px status bar, the
        // height is 1320 and the width is (int)(1320 × 0.56626505) = 747.
        shareParams.width = (int) (shareParams.height * shareWRatio);
        ivShare.setLayoutParams(shareParams);

        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) layoutRoot.getLayoutParams();
        // The top margin is half the screen height and the right margin is dp2px(6), which is 18
        // px at density 3.
        rootParams.setMargins(0, screenHeight / 2, ConvertUtils.dp2px(10.0f - 4.0f), 0);
        layoutRoot.setLayoutParams(rootParams);
    }

    private void onRootClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        // shareDialog is set here because showShareDialog runs before initView attaches this
        // handler.
        shareDialog.show();
    }

    /**
     * Tapping feedback does nothing.
     */
    private static void onFeedbackClick(View v) {
    }

    /**
     * 创建分享弹窗
     */
    private void showShareDialog() {

        // Bottom dialog that the back key cannot dismiss; its clicks go to onShareDialogClick.
        shareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_css_share))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onShareDialogClick)
                .create();
        // Kept so initView can size the share image once the dialog exists.
        ivShare = (ImageView) shareDialog.findViewById(R.id.iv_dialog_css_share);
    }

    private void onShareDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.ll_circle) {//分享朋友圈
            shareToMoments();
        } else if (id == R.id.ll_wechat) {//分享到微信好友
            shareToWechat();
        } else if (id == R.id.tv_cancel) {//取消分享

            // Cancel finishes the whole activity rather than only dismissing the dialog.
            finish();
        }
    }

    private void shareToMoments() {
        shareByType(TYPE_MOMENTS);
    }

    private void shareToWechat() {
        shareByType(TYPE_WECHAT);
    }

    /**
     * 根据分享类型进行分享
     *
     * @param shareType 分享类型
     */
    private void shareByType(int shareType) {
        // Each share runs on a new thread, so the ShareUtil call happens off the main thread;
        // unknown types do nothing.
        switch (shareType) {
            case TYPE_MOMENTS:
                new Thread(this::shareImageToMoments).start();
                break;
            case TYPE_WECHAT:
                new Thread(this::shareImageToWechat).start();
                break;
            default:
                break;
        }
    }

    /**
     * 截图分享到朋友圈
     */
    private void shareImageToMoments() {
        // Same arguments as shareImageToWechat except the platform name.
        ShareUtil.shareToWeChat(this, imagePath, WechatMoments.Name, 2, "", "", "");
    }

    /**
     * 截图分享到微信好友
     */
    private void shareImageToWechat() {
        ShareUtil.shareToWeChat(this, imagePath, Wechat.Name, 2, "", "", "");
    }

    /**
     * Opens the file read-only through the content resolver and decodes from its descriptor;
     * returns null if the file is missing or decoding fails, and closes the descriptor it opened.
     */
    private Bitmap loadBitmapFromUri(Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        Bitmap bitmap = null;
        try {
            parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
