/*
 * Runs a real-name verification screen: the user captures or picks photos of the front and back of
 * an ID card, asks for an SMS code, chooses a bank and submits everything through the presenter.
 * The frontSide flag, set by whichever card area was tapped, decides which image view and which
 * side code (1 front, 2 back) each later photo uses. Each image reaches uploadCardImage, which
 * starts recognition; the presenter's results arrive in showOcrResult, which fills the name and ID
 * fields and stores the image URLs. A bank chosen on another screen arrives through an event-bus
 * subscriber. refreshNextButton is re-run after each of these changes, so the submit button tracks
 * the form state.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.im.util.GlideEngine;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.IdentifyPresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.LogUtils;
import androidx.core.content.ContextCompat;
import app.component.AppComponent;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;
import app.contract.OcrView2;
import app.di2.DaggerIdentifyIdCardComponent;
import app.image.ImageCompressor;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import app.provider.IdentifyIdCardModule;

import org.simple.eventbus.Subscriber;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

public class IdentifyIdCardActivity extends MyBaseActivity<IdentifyPresenter> implements OcrView2, TextWatcher {


    @BindView(R.id.et_real_name)
    ClearEditText etRealName;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.ll_identify_idcard_img)
    LinearLayout llIdentifyIdcardImg;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_idcard_front)
    RelativeLayout rlIdcardFront;
    @BindView(R.id.rl_idcard_back)
    RelativeLayout rlIdcardBack;
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set when a card area is tapped, before the photo dialog opens; camera capture and the picker
     * result read it later to choose side 1 or 2.
     */
    boolean frontSide;
    /**
     * Kept so onDestroy can dispose the running countdown.
     */
    Disposable countdownSubscription;
    /**
     * Set true on each countdown tick and false when the send-code button is reset.
     */
    boolean countingDown;
    /**
     * Null until a front-side result arrives; once set, submitting checks the typed ID number
     * against it.
     */
    private String ocrIdCardNumber;//OCR识别的身份证号码
    /**
     * Both URLs start empty and are cleared again before each new recognition, so submission stays
     * blocked until the presenter returns the new image URL.
     */
    private String frontImageUrl="";
    private String backImageUrl="";
    /**
     * Zero means no bank has been chosen yet; refreshNextButton requires a non-zero id.
     */
    private int bankId;//银行id
    /**
     * Read from the "type" intent extra, with -1 as the default when the extra is missing.
     */
    private int pageType = -1;

    com.orhanobut.dialogplus.DialogPlus bankListDialog;

    /**
     * The button is enabled only when all of these hold: both image URLs are present, the ID is
     * exactly 18 characters, the name is non-empty, a bank is chosen and the code is exactly 6
     * characters. For example, the code "12345" leaves it disabled.
     */
    private void refreshNextButton() {
        if (!TextUtils.isEmpty(backImageUrl) && !TextUtils.isEmpty(frontImageUrl)
                && etIdCard.getText().toString().length()==18
                && !TextUtils.isEmpty(etRealName.getText().toString())
                && bankId != 0
                && etPhoneCode.getText().toString().length() == 6) {
            btnNextStep.setEnabled(true);
        } else {
            btnNextStep.setEnabled(false);
        }
        /**
         * 验证码输入满6位时收起键盘，并检测身份证正确性
         */
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
            if (!btnNextStep.isEnabled())  return;
            if (btnSendCode.getText().toString().equals("获取验证码")) return;
            // The 18-character length check above does not validate the number's format; this
            // pattern check does.
            if (!RegexUtils.isIDCard18(etIdCard.getText().toString())) {
                showMessage("身份证号输入有误，请重新输入");
            }
        }
    }
    @Override
    public void showUserInfo(UserEntity user){
        etPhoneNumber.setText(user.getMobile());
    }

    @Override
    public void afterTextChanged(Editable s) {
        ClearEditText editText = null;
        if (etRealName.hasFocus()) {
            editText = etRealName;
        } else if (etBankNumber.hasFocus()) {
            editText = etBankNumber;
        } else if (etIdCard.hasFocus()) {
            editText = etIdCard;
        }else if (etPhoneCode.hasFocus()) {
            editText = etPhoneCode;
        }

        if (editText != null && editText.hasFocus()) {
            if (s.toString().contains("\n") || s.toString().contains(" ")) {
                String str = s.toString().replace("\n","").replace(" ","");
                editText.setText(str);
                editText.setSelection(str.length());
            }
        }

        refreshNextButton();
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }




    @Override
    public void showOcrResult(OCRResultBean bean,int side,Bitmap bitmap) {
        if (side == 1){
            etRealName.setText(bean.getRealname());
            etRealName.setSelection(bean.getRealname().length());
            etIdCard.setText(bean.getIdCard());
            etIdCard.setSelection(bean.getIdCard().length());
            ocrIdCardNumber = bean.getIdCard();

            frontImageUrl = bean.getImageUrl();
            CommonFormatUtils.bindView(ivIdcardFront,bean.getImageUrl());
        }else if (side == 2){
            backImageUrl = bean.getImageUrl();
            CommonFormatUtils.bindView(ivIdcardBack,bean.getImageUrl());
        }
        refreshNextButton();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(IdentifyIdCardActivity.this);
        setTitle("实名认证");
        etIdCard.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);

        pageType = getIntent().getIntExtra("type",-1);
        LogUtils.d("type----->"+pageType);
        etPhoneNumber.setText(UserEntity.getUser().getMobile());
        // With the default type, the button reads 完成 and the toolbar shortcut is hidden; type 2
        // also asks the presenter for user info, which returns through showUserInfo.
        if (pageType==-1){
            btnNextStep.setText("完成");
            toolbarRight.setVisibility(View.GONE);
        }else if (pageType==2){
            mPresenter.loadUserInfo();
        }
        // The toolbar shortcut leaves this screen the same way the back button does.
        toolbarRight.setOnClickListener(v -> backToMainOrFinish(v));

        initBankDialog();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_id_card;
    }

    /**
     * 获取验证码倒计时器
     */
    @Override
    public void dismissProgress() {
        // Emits 0 through 89 once a second, starting at once. The button shows 90 minus the tick,
        // so it counts from "90s" down to "1s", and on completion the button is re-enabled with
        // its original label.
        countdownSubscription = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetSendCodeButton)
                .subscribe();
    }

    /**
     * 启动证件拍照页面，1 为正面，2 为反面
     */
    final void startCardCapture() {
        // The side code is passed as the request code, so onActivityResult hands it straight to
        // uploadCardImage.
        if (frontSide) {
            CaptureLandActivity.startAction(IdentifyIdCardActivity.this, CardType.TYPE_NORMAL_CARD_FRONT, MiniAppManager.getMiniAppDir(IdentifyIdCardActivity.this), 1);
        }else {
            CaptureLandActivity.startAction(IdentifyIdCardActivity.this, CardType.TYPE_NORMAL_CARD_BACK, MiniAppManager.getMiniAppDir(IdentifyIdCardActivity.this), 2);
        }
    }

    /**
     * 图片压缩引擎
     */
    public static class LubanCompressEngine implements CompressFileEngine {
        /**
         * Compresses picked images with Luban and skips files under its 100 KB threshold. Outputs
         * are renamed with a CMP_ prefix, a generated name and the source extension. The callback
         * gets the compressed path on success or null on error, so the picker falls back to the
         * uncompressed path.
         */
        @Override
        public void onStartCompress(final Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    int indexOf = filePath.lastIndexOf(".");
                    // "x/a.png" keeps ".png", while a path with no dot gets ".jpg".
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    /**
     * 打开照片选择器
     */
    private void openPictureSelector() {
        // Selection mode 1 with no camera tile lets the user pick one image, which is shown in the
        // side chosen by frontSide and then sent for recognition.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setSelectionMode(1)
                .setCompressEngine(new LubanCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = "";
                        for (LocalMedia media : result) {
                            path = media.getCompressPath();
                            if (TextUtils.isEmpty(path)){
                                path = media.getPath();
                            }
                            // A usable non-content path that passes ImageUtils.isImage is kept; any other item
                            // falls back to its real path.
                            if (!TextUtils.isEmpty(path) && !path.contains("content://") && ImageUtils.isImage(path)){
                                continue;
                            }
                            path = media.getRealPath();
                        }

                        mImageLoader.loadImage(IdentifyIdCardActivity.this, ImageConfigImpl.builder()
                                .url(path)
                                .imageView(frontSide?ivIdcardFront:ivIdcardBack)
                                .build());

                        // The image is decoded from the resolved path and recognized as side 1 or
                        // 2, matching the view it was just loaded into.
                        uploadCardImage(BitmapFactory.decodeFile(path),frontSide?1:2);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initBankDialog() {
        // A bottom sheet with take-photo, pick-photo and cancel entries; its clicks go to
        // onBankDialogItemClick.
        bankListDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onBankDialogItemClick(dialog,view))
                .create();
    }

    private void backToMainOrFinish(View view) {
        // If MainActivity is already on the stack this screen finishes; otherwise MainActivity is
        // started and this screen stays open.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            finish();
        }else {
            ActivityNavigator.startActivity(MainActivity.class);
        }

    }

    private void onBankDialogItemClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            // The camera opens only after the permission callback grants access; the listener
            // dismisses the dialog in both outcomes.
            PermissionUtils.permission("CAMERA")
                    .callback(new CameraPermissionListener(this, dialog))
                    .request();
        } else if (id == R.id.select_photo_tv) {
            openPictureSelector();
            dialog.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //不支持视频
        if (data!=null && data.getData()!=null && data.getData().getPath()!=null && data.getData().getPath().contains("video")){
            showMessage("不支持视频文件");
            return;
        }
        if (resultCode == RESULT_OK) {
            // The capture screen returns the photo path in the "imagePath" extra, and requestCode
            // carries the side chosen in startCardCapture.
            String imagePath = data.getExtras().getString("imagePath");
            Uri uri = Uri.fromFile(new File(imagePath));
            String path = FileUtils2.getPathFromUri(getApplicationContext(), uri);
            File file = new File(path);
            int imageQuality = 100;
            // Files over 1 MiB (1,048,576 bytes) are compressed at quality 50, and smaller ones at
            // 100; a 2 MB photo, for example, gets 50. Either way, output is bounded to 1080x1920
            // before decoding.
            if (file.length() > 1024 * 1024) {
                imageQuality = 50;
            }
            ImageCompressor.Builder builder = new ImageCompressor.Builder(this)
                    .setQuality(imageQuality)
                    .setMaxWidth(1080F)
                    .setMaxHeight(1920F);
            ImageCompressor imageCompressor = builder.build();
            File imageFile = imageCompressor.compressToFile(file);
            String imageString = imageFile.getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(imageString);
            uploadCardImage(bitmap,requestCode);
        }

    }


    // 1 为身份证正面，2 为反面
    private void uploadCardImage(Bitmap bitmap,int requestCode) {
        // Clearing the side's URL before recognition disables submission until showOcrResult
        // stores the new URL. Codes other than 1 or 2 start no recognition but still refresh the
        // button.
        switch (requestCode){
            case 1:
                frontImageUrl = "";
                mPresenter.recognizeIdCard(bitmap,requestCode);
                break;
            case 2:
                backImageUrl = "";
                mPresenter.recognizeIdCard(bitmap,requestCode);
                break;
            default:
                break;
        }
        refreshNextButton();
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when MainActivity is on the stack; otherwise it opens
        // MainActivity instead.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            super.onBackPressed();
        }else {
            ActivityNavigator.startActivity(MainActivity.class);
        }
    }

    @OnClick({R.id.rl_idcard_front, R.id.rl_idcard_back, R.id.btn_send_code, R.id.fl_bank_name, R.id.btn_next_step})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped early, before any branch runs.
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
        switch (view.getId()) {
            case R.id.rl_idcard_front:
                // frontSide must be set before the dialog opens, because the chosen photo route
                // reads it afterwards.
                frontSide = true;
                bankListDialog.show();
                break;
            case R.id.rl_idcard_back:
                frontSide = false;
                bankListDialog.show();
                break;
            case R.id.btn_send_code:
                mPresenter.sendCode();
                break;
            case R.id.fl_bank_name:
                KeyboardUtils.hideSoftInput(this);
                // The chosen bank returns through receiveBankInfo, not as an activity result.
                ActivityNavigator.startActivity(BankNameListActivity.class);
                break;
            case R.id.btn_next_step:
                //身份证验证
                if (!RegexUtils.isIDCard18(etIdCard.getText().toString())) {
                    showMessage("身份证号输入有误，请重新输入");
                    return;
                }
                // OCR扫描(身份证)
                if (!TextUtils.isEmpty(ocrIdCardNumber)
                        && CommonFormatUtils.differsTooMuch(ocrIdCardNumber, etIdCard.getText().toString())) {
                    showMessage("身份证号需与证件一致");
                    return;
                }
                mPresenter.realNameAuth(
                        etRealName.getText().toString(),
                        etIdCard.getText().toString().toUpperCase().trim(),
                        frontImageUrl,
                        backImageUrl,
                        etBankNumber.getText().toString().trim(),
                        bankId,
                        etPhoneCode.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bean) {
        tvBankName.setText(bean.getName());
        tvBankName.setTextColor(Color.parseColor("#333336"));
        bankId = bean.getId();
        refreshNextButton();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the module's view, which supplies
        // mPresenter.
        DaggerIdentifyIdCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new IdentifyIdCardModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void closeActivity() {
        finish();
    }



    private void updateCountdown(long seconds) throws Exception {
        // A tick can arrive after the view fields are cleared, so it is ignored then.
        if (btnSendCode == null) {
            return;
        }

        countingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - seconds) + "s");
    }

    private void resetSendCodeButton() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        countingDown = false;
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(ContextCompat.getColor(IdentifyIdCardActivity.this, R.color.send_code_enable));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消计时的订阅
        if (null != countdownSubscription && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    /**
     * 相机权限请求回调
     */
    static class CameraPermissionListener implements PermissionUtils.SimpleCallback {
        final IdentifyIdCardActivity outer;
        final com.orhanobut.dialogplus.DialogPlus dialog;

        CameraPermissionListener(IdentifyIdCardActivity outer, com.orhanobut.dialogplus.DialogPlus dialog) {
            this.outer = outer;
            this.dialog = dialog;
        }

        @Override
        public void onDenied() {
            outer.showMessage("请开启相关权限");
            dialog.dismiss();
        }

        @Override
        public void onGranted() {
            outer.startCardCapture();
            dialog.dismiss();
        }
    }
}
