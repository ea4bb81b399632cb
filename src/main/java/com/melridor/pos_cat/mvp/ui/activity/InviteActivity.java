/*
 * Shows the signed-in user's invite page: it sizes the header from the screen width, fills in the
 * avatar, name, refer key and a QR code of a signed invite link, and prepares share parameters for
 * that link. Clicks on the bound views go through onViewClicked, which copies the key, shares to
 * WeChat or Moments, saves a composed page image, or opens the gallery to pick a new header
 * background that the presenter uploads. Saving renders the page to a bitmap on the UI thread and
 * writes it to the gallery on a worker thread. It then reports back through messageHandler, which
 * onDestroy clears so a late save posts nothing.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ErrorView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.melridor.im.util.GlideEngine;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.blankj.utilcode.util.DeviceUtils;
import com.melridor.pos_cat.mvp.presenter.InvitePresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.PictureCropEngine;
import app.util.SignUtils;
import app.util.ThrottleGuard;

import app.di2.DaggerInviteComponent;

import app.component.AppComponent;

import app.provider.InviteModule;

/**
 * The CustomAdapt hooks isBaseOnWidth and getSizeInDp, at the end of the class, make this screen
 * scale to a design height instead of a design width.
 */
public class InviteActivity extends MyBaseActivity<InvitePresenter> implements ErrorView2, CustomAdapt {

    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_refer_key)
    TextView tvReferKey;
    @BindView(R.id.btn_copy)
    ImageView btnCopy;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.iv_invite_title_change)
    ImageView ivInviteTitleChange;
    @BindView(R.id.iv_invite_title_logo)
    ImageView ivInviteTitleLogo;
    @BindView(R.id.rl_invite_root)
    LinearLayout rlInviteRoot;
    @BindView(R.id.rl_invite_title_root)
    RelativeLayout rlInviteTitleRoot;
    @BindView(R.id.iv_invite_title_bg)
    ImageView ivInviteTitleBg;
    @BindView(R.id.v_invite_title_bottom_bg)
    View ivInviteTitleBottomBg;
    /**
     * Filled once in initData and reused by both share buttons, so the WeChat and Moments shares
     * carry the same title, text, image and invite URL.
     */
    ShareParams shareParams = new ShareParams();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    /**
     * Sets up the page in one pass: header geometry, optional custom background, invite link,
     * avatar and name, QR code, then the share SDK and share parameters. The refer key comes from
     * UserEntity.getUser() each time, so the link, the QR code, the share URL and the shown key
     * all use the current user's key.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back button is pushed down by half of BarUtils.getStatusBarHeight() so it sits below the top inset instead
        // of under it.
        StatusBarUtil.setDarkMode(this);
        LayoutParams layoutParams = (LayoutParams) imgvBack.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() / 2;
        imgvBack.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rlInviteTitleRoot.getLayoutParams();
        // The header heights are fixed fractions of ScreenUtils.getAppScreenWidth(). They are 316/375, 290/375 and
        // 126/375, so a value of 375 gives 316, 290 and 126. The casts truncate toward zero.
        layoutParams1.height = (int) (ScreenUtils.getAppScreenWidth() * 0.8426666666666667f);
        rlInviteTitleRoot.setLayoutParams(layoutParams1);

        LayoutParams layoutParams2 = (LayoutParams) ivInviteTitleBg.getLayoutParams();
        layoutParams2.height = (int) (ScreenUtils.getAppScreenWidth() * 0.7733333333333333f);
        ivInviteTitleBg.setLayoutParams(layoutParams2);

        LayoutParams layoutParams3 = (LayoutParams) ivInviteTitleBottomBg.getLayoutParams();
        layoutParams3.height = (int) (ScreenUtils.getAppScreenWidth() * 0.336f);
        ivInviteTitleBottomBg.setLayoutParams(layoutParams3);

        String backGroundImg = UserEntity.getUser().getBackGroundImg();

        // A non-empty stored background replaces the default header. The logo and the change hint
        // are hidden, and the image loads with memory and disk caching turned off, so each visit
        // fetches it from the URL again.
        if (!TextUtils.isEmpty(backGroundImg)) {
            ivInviteTitleLogo.setVisibility(View.GONE);
            ivInviteTitleChange.setVisibility(View.GONE);
            Glide.with(ivInviteTitleBg)
                    .load(backGroundImg)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivInviteTitleBg);
        }

        // The link is the refer key followed by "&des=" and a salted MD5 of that same key. This
        // one string is both the QR content and the share URL.
        String inviteLink = Constants.H5_INVITE + UserEntity.getUser().getReferKey() + "&des=" + SignUtils.md5Salted(UserEntity.getUser().getReferKey(), "YOUR_INVITE_SIGN_SALT");

        Glide.with(this)
                .load(UserEntity.getUser().getIcon())
                .into(ivUserHead);
        tvUserName.setText(UserEntity.getUser().getShowName());
        // The cast needs the mipmap to resolve to a BitmapDrawable, otherwise it throws
        // ClassCastException. Its bitmap is passed as the logo drawn inside the QR code.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);
        // Encodes synchronously on the UI thread into a square of ConvertUtils.dp2px(88f) pixels,
        // with black modules on white.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(inviteLink, ConvertUtils.dp2px(88f), Color.BLACK, Color.WHITE, drawable.getBitmap());
        Glide.with(this)
                .load(bitmap)
                .into(ivQrCode);
        tvReferKey.setText("推荐码： " + UserEntity.getUser().getReferKey());

        // 初始化 Share
        PlatformConfig config = new PlatformConfig();
        // APPID
        config.setWechat(CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"), CommonFormatUtils.decrypt("83C3D25354C8FE9AFFCD1A134059A55B6E900857A2466B627F831635FEDE06724CF0D7AF8C271265D272913F67120954"));
        // The share SDK is initialised here, before any share call, and onViewClicked relies on
        // this having already run.
        JShareInterface.init(this, config);

        // The share carries the launcher icon as image data, a title built from the user's display
        // name, fixed text, and the invite link as its URL.
        shareParams.setShareType(3);
        shareParams.setImageData(ImageUtils.getBitmap(R.mipmap.ic_launcher));
        shareParams.setTitle(UserEntity.getUser().getShowName() + "邀请您加入蓝鲸");
        shareParams.setText("蓝鲸，价值支付领航者!");
        shareParams.setUrl(inviteLink);

    }

    /**
     * Asks for READ_MEDIA_IMAGES and opens the picker only when every requested permission is
     * granted. Only onGranted is overridden, so a partial grant leaves the page unchanged.
     */
    @SuppressLint("WrongConstant")
    public void requestGalleryPermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            openGallery2();
                        }
                    }
                });
    }

    /**
     * Callback for the storage request in onViewClicked. Saving starts only when all requested
     * permissions were granted; otherwise nothing happens.
     */
    private void onSavePermissionResult(List<String> permissions, boolean all) {
        if (!all) {
            return;
        }
        saveInviteImage();
    }

    /**
     * Builds the image to save: a capture of rlInviteRoot, a white strip added below it, and the
     * slogan drawn over the bottom area. The back button is hidden during view2Bitmap so it is
     * left out of the capture, then shown again. The loading dialog opened here stays up until
     * messageHandler receives message 2 from the worker thread.
     */
    private void saveInviteImage() {
        showLoadingDialog();
        imgvBack.setVisibility(View.GONE);
        Bitmap topBitmap = ImageUtils.view2Bitmap(rlInviteRoot);
        Bitmap slogan = ((BitmapDrawable) (getResources().getDrawable(R.mipmap.img_intive_sharepage_slogan))).getBitmap();
        // The extra height is the slogan height plus ConvertUtils.dp2px(12f), which leaves a bottom margin
        // below the slogan.
        Bitmap resultBitmap =
                Bitmap.createBitmap(topBitmap.getWidth(), topBitmap.getHeight() + slogan.getHeight() + ConvertUtils.dp2px(12f), topBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Paint paint1 = new Paint();
        // rect1 covers exactly the added strip, from the capture's bottom edge to the new bitmap's
        // bottom. It is filled white because the pixels of a freshly created bitmap start
        // transparent.
        Rect rect1 = new Rect(0, topBitmap.getHeight(), topBitmap.getWidth(), topBitmap.getHeight() + slogan.getHeight() + ConvertUtils.dp2px(12f));
        // The slogan is scaled into rect2: centred at its own width, top at 90% of the final
        // height, bottom 12 dp above the bottom edge. With a 1000 px result and dp2px(12f) = 36,
        // it spans y 900 to 964, so the slogan is drawn 64 px tall whatever its own height is.
        Rect rect2 = new Rect(resultBitmap.getWidth() / 2 - slogan.getWidth() / 2, (int) (resultBitmap.getHeight() * 0.9), resultBitmap.getWidth() / 2 + slogan.getWidth() / 2, resultBitmap.getHeight() - ConvertUtils.dp2px(12f));
        // Order matters: capture first, then the white strip, then the slogan, so the slogan is
        // painted last and covers whatever lies under rect2.
        canvas.drawBitmap(topBitmap, new Matrix(), null);
        canvas.drawRect(rect1, paint);
        canvas.drawBitmap(slogan, null, rect2, paint1);
        imgvBack.setVisibility(View.VISIBLE);
        // 保存图片到相册
        new Thread(() -> saveBitmapAndNotify(resultBitmap)).start();
    }

    /**
     * Runs on the worker thread started by saveInviteImage. The handler is read into a local
     * before the null check because onDestroy can null the field on the main thread between the
     * check and the send.
     */
    private void saveBitmapAndNotify(Bitmap bitmap) {
        FileUtils2.saveBitmapToGallery(InviteActivity.this, bitmap);
        // the handler is cleared in onDestroy, the save may finish later
        Handler handler = messageHandler;
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Replaces the system primary clip with a plain-text clip of text. The label string only
     * describes the clip and is not part of the copied content.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text copy", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even though message 2 is
     * sent from the save thread. what == 2 is the only code acted on: it closes the loading dialog
     * and shows a success toast.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                hideLoading();
                showToastMessage("保存成功");
            }
        }
    };

    /**
     * removeCallbacksAndMessages(null) drops every pending message. Nulling the field makes a save
     * that finishes after destruction skip the send in saveBitmapAndNotify.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
    }

    /**
     * ThrottleGuard.shouldThrottle is checked first, keyed by the clicked view's id, so a
     * throttled repeat returns before any action runs.
     */
    @OnClick({R.id.imgv_back, R.id.btn_copy, R.id.iv_wechat, R.id.iv_circle,     R.id.iv_save, R.id.iv_invite_title_bg})
    public void onViewClicked(View view) {
        if (ThrottleGuard.shouldThrottle(view.getId(), this)) return;
        switch (view.getId()) {
            case R.id.imgv_back:
                close();
                break;
            case R.id.btn_copy:
                // 用户点击了复制按钮
                copyToClipboard(this, UserEntity.getUser().getReferKey());
                // 显示复制成功的提示
                showMessage("复制推荐码成功");
                break;
            case R.id.iv_invite_title_bg:
                requestGalleryPermission();
                break;
            // Shares only when isClientValid reports the WeChat client usable; otherwise the user
            // gets a message instead.
            case R.id.iv_wechat:
                String name = Wechat.Name;
                boolean clientValid = JShareInterface.isClientValid(name);
                LogUtils.d("是否支持微信分享：" + clientValid);
                if (clientValid) {
                    JShareInterface.share(name, shareParams, null);
                } else {
                    showMessage("当前设备没有微信");
                }

                break;
            // Shares to Moments with the same shareParams, after checking the client for
            // Wechat.Name.
            case R.id.iv_circle:
                String nameCircle = WechatMoments.Name;
                boolean clientValidCircle = JShareInterface.isClientValid(Wechat.Name);
                LogUtils.d("是否支持微信分享：" + clientValidCircle);
                if (clientValidCircle) {
                    JShareInterface.share(nameCircle, shareParams, null);
                } else {
                    showMessage("当前设备没有微信");
                }
                break;
            // Below API 30 (VERSION_CODES.R), WRITE_EXTERNAL_STORAGE is requested first and the
            // save runs from its callback. From API 30 on, saving starts directly.
            case R.id.iv_save:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((permissions, all) -> onSavePermissionResult(permissions, all));
                } else {
                    saveInviteImage();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens a single-select image picker with no camera entry, using PictureCropEngine for
     * cropping. On a result it takes the first item's available path and shows it in the header at
     * once. It then hides the logo and change hint and hands the same path to
     * uploadBackgroundImage. Cancelling leaves the header as it was.
     */
    public void openGallery2() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(new PictureCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String availablePath = result.get(0).getAvailablePath();
                        Glide.with(ivInviteTitleBg).load(availablePath).into(ivInviteTitleBg);
                        ivInviteTitleLogo.setVisibility(View.GONE);
                        ivInviteTitleChange.setVisibility(View.GONE);
                        mPresenter.uploadBackgroundImage(availablePath);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Builds the Dagger component from the application component and an InviteModule made with
     * this activity, then injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteComponent.builder()
                .appComponent(appComponent)
                .module(new InviteModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returning false makes AutoSize scale this screen by height. getSizeInDp below gives that
     * design height: 780 dp on tablets and 667 dp otherwise.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return DeviceUtils.isTablet() ? 780 : 667;
    }

    /**
     * Reports the message by two routes: a short ToastUtils toast and the base activity's
     * showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void close() {
        finish();
    }


}
