/*
 * Drives a three-page merchant onboarding flow: basic information, settlement details, then
 * licence and signing material, each page held by its own fragment inside one container. A "next"
 * tap collects the current page's data, checks it and hands it to the presenter. The presenter's
 * success callback showStatusCode stores the returned merchant id and advances step, and on the
 * last page shows a confirmation dialog instead. Photos from camera or album come back through
 * onActivityResult, are compressed and uploaded under the request type saved in type, and uploaded
 * URLs or OCR results are routed to the fragment that handles that type. Province/city/district
 * picker data is built on a worker thread and delivered to two fragments through a main-thread
 * Handler.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.MerchantRecordView2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.gson.Gson;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantBasicsFragment;
import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantPaymentFragment;
import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantSignFragment;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.Preconditions;

import app.util.ActivityNavigator;
import app.util.FileUtils2;
import app.util.JsonUtils;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import app.component.AppComponent;

import app.image.ImageCompressor;

import app.di2.AddMerchantComponentImpl;

import app.provider.AddMerchantModule;

public class AddMerchantActivity extends MyBaseActivity<AddMerchantPresenter> implements MerchantRecordView2 {
    @BindView(R.id.iv_add_merchant_title)
    ImageView ivAddMerchantTitle;
    @BindView(R.id.tv_add_merchant_page_up)
    TextView tvAddMerchantPageUp;
    @BindView(R.id.tv_add_merchant_page_down)
    TextView tvAddMerchantPageDown;
    /**
     * Index of the visible page in fragments, 0 to 2; showStatusCode increments it, goPreviousStep
     * decrements it, and updateStepView draws the button label and title image for it.
     */
    private int step;
    private AddMerchantBasicsFragment basicsFragment;
    private AddMerchantPaymentFragment paymentFragment;
    private AddMerchantSignFragment signFragment;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Request type of the pending photo, set by showPhotoOptions or submitBitmap; onActivityResult
     * uploads only when it is non-zero, and showImage and showOcrResult choose the receiving
     * fragment by this kind of code.
     */
    private int type = 0;
    private DialogPlus photoDialog;
    /**
     * Stays -1 when the extras carry no id; initData then turns -1 into null, so saveMerchant
     * receives null for a merchant with no id yet, and showStatusCode replaces it with the id the
     * presenter returns.
     */
    public Integer merchantId = -1;
    /**
     * Working copy of the merchant data, replaced by each page's collect call and by a loaded
     * detail; the next page is filled from it when stepping forward.
     */
    private MerchantRecordDetailBean merchantRecord;
    private DialogPlus exitDialog;
    private DialogPlus passDialog;
    private TextView passNameText;
    private DialogPlus noPassDialog;
    private TextView noPassText;
    private boolean isSpecial;
    private String productName;
    /**
     * Province list plus two lists parallel to it: cityList[i] holds the cities of province i, and
     * countryList[i][j] the districts of city j in province i; filled by buildCityData off the
     * main thread and read only after its completion message.
     */
    private ArrayList<AddMerchantCityPickerBean> list = new ArrayList<>();
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList = new ArrayList<>();

    private File cameraFile;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 55564:
                    LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初始化完成");
                    basicsFragment.setCityData(AddMerchantActivity.this.list, cityList, countryList);
                    paymentFragment.showAddressPicker(AddMerchantActivity.this.list, cityList, countryList);
                    break;
            }
        }
    };

    @Override
    public void showError(String errorMsg) {
        // Presenter errors appear in the blocking failure dialog rather than a toast; initDialogs
        // must have run so noPassText and noPassDialog exist.
        noPassText.setText(errorMsg);
        noPassDialog.show();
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showImage(String imageUrl, int requestType, Bitmap bitmap) {
        // Routes an uploaded image URL by its request type: two codes go to the settlement page,
        // seven to the signing page, and any other code is ignored.
        switch (requestType) {
            case 9533:
            case 9537: {
                paymentFragment.setUploadedPicture(requestType, imageUrl);
                break;
            }
            case 9531:
            case 9532:
            case 9539:
            case 9540:
            case 9541:
            case 9542:
            case 9543: {
                signFragment.onImagePicked(requestType, imageUrl);
                break;
            }
        }
    }

    @Override
    public void showStatusCode(Integer merchantId) {
        this.merchantId = merchantId;
        // Before advancing, the next page is refreshed from the record just saved: the settlement
        // page after the basics save, the signing page after the settlement save.
        if (step == 0) {
            paymentFragment.fillRecordDetail(merchantRecord);
        }
        if (step == 1) {
            signFragment.showRecord(merchantRecord);
        }
        if (step == 2) {
            // The final submission does not advance; it shows the confirmation naming the merchant
            // in the theme colour, and returns before the step change below.
            passNameText.setText(
                    new SpanUtils()
                            .append("新增商户").setForegroundColor(Color.parseColor("#333333"))
                            .append(merchantRecord.getMerchantName())
                            .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                            .append("资料已提交审核")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create());
            passDialog.show();
            return;
        }

        // Pre-increment so the shown fragment is the next page, e.g. step 0 becomes 1 and the
        // settlement fragment is shown while the other two are hidden.
        FragmentUtils.showHide(++step, fragments);
        updateStepView();
    }

    @Override
    public void showMerchantRecord(MerchantRecordDetailBean merchantRecord) {
        // A loaded existing merchant is pushed to all three pages at once, so later pages are
        // pre-filled before the user reaches them.
        this.merchantRecord = merchantRecord;
        basicsFragment.showRecord(merchantRecord);
        paymentFragment.fillRecordDetail(merchantRecord);
        signFragment.showRecord(merchantRecord);
    }

    @Override
    public void showOcrResult(OCRResultBean data, int requestType, Bitmap resultBitmap) {
        //图片识别回显
        if (requestType == 9528 || requestType == 9529) {
            // Only two request types carry OCR results, both to the basics page; results for other
            // types are dropped.
            basicsFragment.judgeOcrResult(requestType, data);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the view, which supplies
        // mPresenter.
        AddMerchantComponentImpl.builder()
                .appComponent(appComponent)
                .addMerchantAdapter(new AddMerchantModule(this))
                .build()
                .inject(this);
    }

    //初始化数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        //接收入参
        Bundle bundle = getIntent().getExtras();
        // The title depends on isSpecial and the optional product name, e.g. a non-special entry
        // with product "X" gets the enterprise title followed by "-X"; with no extras at all a
        // fixed title is used and merchantId stays -1.
        if (bundle != null) {
            merchantId = bundle.getInt("merchantId", -1);
            productName = bundle.getString("productName");
            isSpecial = bundle.getBoolean("isSpecial", false);
            if (isSpecial) {
                if (TextUtils.isEmpty(productName)) {
                    setTitle("新增特约商户");
                } else {
                    setTitle("新增特约商户-" + productName);
                }
            } else {
                if (TextUtils.isEmpty(productName)) {
                    setTitle("新增企业商户");
                } else {
                    setTitle("新增企业商户-" + productName);
                }
            }
        } else {
            setTitle("新增商户-大POS");
        }

        //merchantId不为-1时，获取商户信息
        if (merchantId != -1) {
            mPresenter.getMerchantDetail(merchantId);
        }
        // Converted after the detail request so that request still gets the real id; from here on
        // null, not -1, marks a new merchant.
        if (merchantId == -1) {
            merchantId = null;
        }
        // Fragments and dialogs are created before the city thread starts, since its completion
        // message and later presenter callbacks use them.
        initFragments();
        initDialogs();
        loadCityData();
    }

    private void loadCityData() {
        // Reading and parsing the asset run off the main thread; the results reach the UI only
        // through messageHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取城市数据
                buildCityData();
            }
        }).start();
    }

    //初始化弹窗
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        //--------------------------------照片选择
        photoDialog = DialogPlus.newDialog(AddMerchantActivity.this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(80)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    int i = view.getId();
                    // The camera opens only after the runtime CAMERA permission is granted; the
                    // dialog closes whether the permission is granted or denied.
                    if (i == R.id.take_photo_tv) {
                        //拍照
                        PermissionUtils.permission(Manifest.permission.CAMERA)
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        launchCamera();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onDenied() {
                                        showMessage("请开启相关权限");
                                        dialog.dismiss();
                                    }
                                })
                                .request();
                    } else if (i == R.id.select_photo_tv) {
                        //从相册选择
                        openGallery();
                        dialog.dismiss();
                    } else if (i == R.id.pop_select_cancel_tv) {
                        dialog.dismiss();
                    }
                })
                .create();

        //--------------------------------退出提示
        exitDialog = DialogPlus.newDialog(AddMerchantActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_exit_tip))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    // Not cancelable, so the user must tap one of the buttons; "yes" finishes the
                    // activity.
                    int i = view.getId();
                    if (i == R.id.no) {
                        //取消
                        dialog.dismiss();
                    } else if (i == R.id.yes) {
                        //退出
                        dialog.dismiss();
                        killMyself();
                    }
                })
                .create();
        //--------------------------------提交成功提示
        passDialog = DialogPlus.newDialog(AddMerchantActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_pass))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    int i = view.getId();
                    // Closing finishes any open MerchantRecordActivity, starts a new one with the
                    // product name, then finishes this screen.
                    if (i == R.id.tv_dialog_add_merchant_pass_confirm) {
                        //关闭
                        ActivityUtils.finishActivity(MerchantRecordActivity.class);
                        dialog.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("productName", productName);
                        ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, bundle);
                        killMyself();
                    }
                })
                .create();
        // Looked up once so showStatusCode can set the merchant name before showing the dialog.
        passNameText = (TextView) passDialog.findViewById(R.id.tv_dialog_add_merchant_pass_name);

        //--------------------------------提交失败提示
        noPassDialog = DialogPlus.newDialog(AddMerchantActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_no_pass))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    int i = view.getId();
                    if (i == R.id.tv_dialog_add_merchant_no_pass_confirm) {
                        //关闭
                        dialog.dismiss();
                    }
                })
                .create();
        // Kept for showError, which sets its text and shows the dialog.
        noPassText = (TextView) noPassDialog.findViewById(R.id.tv_dialog_add_merchant_no_pass);
    }

    /**
     * The order in fragments defines the step indices: 0 basics, 1 settlement, 2 signing;
     * FragmentUtils.add adds all three and shows index 0.
     */
    private void initFragments() {
        //初始化fragment
        basicsFragment = AddMerchantBasicsFragment.newInstance();
        // The settlement page is built knowing whether the merchant is special.
        paymentFragment = AddMerchantPaymentFragment.newInstance(isSpecial);
        signFragment = AddMerchantSignFragment.newInstance();
        fragments.add(basicsFragment);
        fragments.add(paymentFragment);
        fragments.add(signFragment);
        //初始化fragment显示
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_add_merchant, 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_merchant;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned path containing "video" is rejected before the request code is examined,
        // for camera and album alike.
        if (data != null && data.getData() != null && data.getData().getPath() != null) {
            if (data.getData().getPath().contains("video")) {
                showMessage("不支持视频文件");
                return;
            }
        }
        Uri dealUri = null;
        switch (requestCode) {
            case 100:
                //相机返回
                if (resultCode == RESULT_OK) {
                    // A camera result without an Intent falls back to cameraFile; otherwise the
                    // capture screen returns the file path in the "imagePath" extra.
                    if (data == null) {
                        dealUri = Uri.fromFile(cameraFile);
                    } else {
                        //获取返回值
                        Bundle extras = data.getExtras();
                        String filePath = extras.getString("imagePath");
                        File file = new File(filePath);
                        dealUri = Uri.fromFile(file);
                    }
                }
                break;
            case 101:
                //相册返回
                if (resultCode == RESULT_OK) {
                    dealUri = BitmapUtils.getResultUri(data);
                }
                break;
        }

        // Cancelled picks, non-OK results and unknown request codes leave dealUri null and end
        // here.
        if (dealUri == null) {
            return;
        }

        String imagePath = FileUtils2.getPathFromUri(getApplicationContext(), dealUri);
        File mFile = new File(imagePath);
        long gpsLength = mFile.length();

        //压缩图片，超过1M时降低质量
        int compressQuality = 100;
        // Files above 1 MiB (1,048,576 bytes) are compressed at quality 50, smaller ones at 100;
        // e.g. a 2,000,000-byte photo gets 50, and both width and height are capped at 5000 pixels
        // either way.
        if (gpsLength > 1024 * 1024) {
            compressQuality = 50;
        }
        File compressedImageFile = new ImageCompressor.Builder(this)
                .setQuality(compressQuality)
                .setMaxWidth(5000)
                .setMaxHeight(5000)
                .build()
                .compressToFile(mFile);
        imagePath = compressedImageFile.getAbsolutePath();
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // Uploads only when a photo type was set earlier; the bitmap sent is decoded from the
        // compressed file, not the original.
        if(this.type != 0) {
            submitBitmap(bitmap, this.type);
        }
    }

    /**
     * Records type, which onActivityResult checks for later picks, then asks the presenter to
     * upload the bitmap under it.
     */
    public void submitBitmap(Bitmap bitmap, int type) {
        this.type = type;
        mPresenter.uploadImage(bitmap, type);
    }

    @Override
    public void onBackPressed() {
        //进入上一步
        goPreviousStep();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtils.d("系统重新回收---->onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState)");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("系统重新回收---->onSaveInstanceState(Bundle outState)");
    }

    @OnClick({R.id.back, R.id.tv_add_merchant_page_up, R.id.tv_add_merchant_page_down, R.id.toolbar_left, R.id.toolbar_right})
    public void onViewClicked(View view) {
        // The keyboard is hidden first, then repeated taps on the same view id are dropped by
        // ThrottleGuard.
        KeyboardUtils.hideSoftInput(view);
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            //返回上一步
            case R.id.toolbar_back:
            case R.id.back:
                //左上角进入上一步
            case R.id.tv_add_merchant_page_up:
                goPreviousStep();
                break;
            //下一步/提交（区分1/2/3页）
            case R.id.tv_add_merchant_page_down:
                submitCurrentStep(true);
                break;
        }
    }

    /**
     * 点击返回上一步，或者手机返回按键时
     */
    private void goPreviousStep() {
        // Before leaving page 1 or 2 its current input is collected with verification off and
        // cached in merchantRecord; on page 0 the user is asked about leaving instead.
        if (step > 0) {
            if (step == 1) {
                //缓存商户信息
                merchantRecord = paymentFragment.collectRecordDetail(false);
            } else if (step == 2) {
                //缓存商户信息
                merchantRecord = signFragment.collectMerchantData(false);
            }
            FragmentUtils.showHide(--step, fragments);
            updateStepView();
        } else {
            confirmExit();
        }
    }

    /**
     * 确认离开页面
     */
    private void confirmExit() {
        // With an empty name on the basics page the activity finishes without asking.
        if (basicsFragment.isNameEmpty()) {
            //直接关闭，无需弹框提醒
            killMyself();
        } else {
            //显示离开窗口
            exitDialog.show();
        }
    }

    /**
     * 更新当前步骤的视图
     */
    private void updateStepView() {
        // The button label shows the position out of three, e.g. step 1 shows "下一步(2/3)", and the
        // last page labels it as submit.
        switch (step) {
            case 0:
                tvAddMerchantPageUp.setVisibility(View.GONE);
                tvAddMerchantPageDown.setText("下一步(1/3)");
                ivAddMerchantTitle.setImageResource(R.mipmap.img_step_one);
                break;
            case 1:
                tvAddMerchantPageDown.setText("下一步(2/3)");
                ivAddMerchantTitle.setImageResource(R.mipmap.img_step_two);
                break;
            case 2:
                tvAddMerchantPageDown.setText("提交(3/3)");
                ivAddMerchantTitle.setImageResource(R.mipmap.img_step_three);
                break;
        }
    }

    //  提交当前步骤
    private void submitCurrentStep(boolean isVerify) {
        // Each page's collect call returns null to stop submission; a non-null record is sent to
        // the presenter, whose success callback showStatusCode then moves to the next page.
        switch (step) {
            case 0:
                merchantRecord = basicsFragment.collect(isVerify);
                if (merchantRecord == null) {
                    return;
                }
                //需要提醒用户，身份证有效期已过
                if (merchantRecord.getIdCardEnd().compareTo(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))) <= 0) {
                    showMessage("请核对身份证有效期");
                    return;
                }
                // 基础信息提交
                mPresenter.saveMerchant(merchantId, merchantRecord, isSpecial);
                break;
            case 1:
                merchantRecord = paymentFragment.collectRecordDetail(isVerify);
                if (merchantRecord == null) {
                    showMessage("您还有信息未填完");
                    return;
                }
                //结算信息提交
                mPresenter.submitSettlement(merchantId, merchantRecord);
                break;
            case 2:
                merchantRecord = signFragment.collectMerchantData(isVerify);
                if (merchantRecord == null) {
                    showMessage("您还有信息未填完");
                    return;
                }
                // The same string comparison checks the business licence validity; an expiry equal
                // to today is also rejected.
                if (merchantRecord.getLicenseValidity().compareTo(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))) <= 0) {
                    showMessage("请核对营业执照有效期");
                    return;
                }
                //其它信息提交
                mPresenter.submitLicense(merchantId, merchantRecord);
                break;
        }
    }

    /**
     * 显示照片选择(Activity)
     *
     * @param type 图片类型
     */
    public void showPhotoOptions(int type) {
        // Stores the request type before opening the picker so onActivityResult knows which upload
        // to make.
        this.type = type;
        photoDialog.show();
    }

    /**
     * 启动拍照
     */
    public void launchCamera() {
        // Starts the capture screen without card recognition, saving into the mini-app directory;
        // request code 100 matches the camera branch of onActivityResult.
        int cardType = CardType.TYPE_NORMAL_NO_IDENTIFY;
        String filePath = MiniAppManager.getMiniAppDir(this);
        CaptureActivity.startAction(this, cardType, filePath, 100);
    }

    /**
     * 打开相册
     */
    public void openGallery() {
        // Request code 101 matches the album branch of onActivityResult.
        BitmapUtils.openAlbum(this, 101);
    }

    /**
     * Parses each array element on its own with Gson; on any exception the stack trace is printed
     * and the provinces parsed so far are returned, so unparsable JSON yields an empty list rather
     * than an error.
     */
    public ArrayList<AddMerchantCityPickerBean> parseJson(String json) {
        ArrayList<AddMerchantCityPickerBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                AddMerchantCityPickerBean parkInfo = gson.fromJson(jsonObject.toString(), AddMerchantCityPickerBean.class);
                list.add(parkInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Flattens the three-level tree into the parallel lists a linked picker reads; a city without
     * districts gets one null entry so every city still has a district list, e.g. a province whose
     * two cities have 3 and 0 districts adds a cityList entry of size 2 and a countryList entry
     * [[d1, d2, d3], [null]].
     */
    private void buildCityData() {

        String json = JsonUtils.readAssetText(this, "add_merchant_city.json");
        LogUtils.d("json字符串---->" + json);
        list = parseJson(json);

        for (int i = 0; i < list.size(); i++) {
            //遍历省份
            ArrayList<AddMerchantCityPickerBean.CityBean> CityList_first = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> County_AreaList_first = new ArrayList<>();//该省的所有地区列表（第三级）
            //遍历该省份的所有城市
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                CityList_first.add(list.get(i).getChildren().get(j));
                //该城市第三级的地区数组
                ArrayList<AddMerchantCityPickerBean.CountryBean> City_AreaList = new ArrayList<>();
                //该城市有地区数据
                if (list.get(i).getChildren().get(j).getChildren() != null
                        && list.get(i).getChildren().get(j).getChildren().size() != 0) {
                    for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {
                        City_AreaList.add(list.get(i).getChildren().get(j).getChildren().get(k));
                    }
                } else {
                    //添加一个空数据
                    City_AreaList.add(null);
                }
                County_AreaList_first.add(City_AreaList);
            }
            cityList.add(CityList_first);
            countryList.add(County_AreaList_first);
        }

        // Sent only after every list is built, so the handler never sees partial data.
        messageHandler.sendEmptyMessage(55564);
    }
}
