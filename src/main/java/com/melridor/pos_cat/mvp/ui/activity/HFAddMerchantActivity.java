/*
 * Runs a two-step form for adding a merchant. The basics fragment and the sign fragment share one
 * container, and stepIndex chooses which of them is shown; the page-down button sends the current
 * step's data to the presenter, and showStatus either advances the step or finishes. initData
 * reads the intent extras, then either loads an existing record or checks the merchant status,
 * then builds the fragments and dialogs, and last starts a worker thread that parses the city
 * asset and posts a handler message to fill both pickers on the main thread. Photos follow a
 * separate path: showPhotoDialog records an uploadType, the camera or gallery result is compressed
 * in onActivityResult and uploaded under that type, and the presenter's callbacks route the
 * results back to a fragment by the same type.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.OcrView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantBasicsFragment;
import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantSignFragment;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.di2.HFAddMerchantComponent;

import app.image.ImageCompressor;

import app.provider.HfAddMerchantModule;

import app.util.ActivityNavigator;
import app.util.FileUtils2;
import app.util.JsonUtils;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 新增小微商户
 */
public class HFAddMerchantActivity extends MyBaseActivity<HFAddMerchantPresenter> implements OcrView {

    @BindView(R.id.iv_hf_add_merchant_title)
    ImageView ivHFAddMerchantTitle;
    @BindView(R.id.tv_hf_add_merchant_page_down)
    TextView tvHFAddMerchantPageDown;
    @BindView(R.id.rl_hf_add_merchant_tip)
    RelativeLayout rlHFAddMerchantTip;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    /**
     * Order matters: index 0 is the basics fragment and index 1 is the sign fragment, so stepIndex
     * can be passed straight to FragmentUtils.showHide.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 0 is the basics step and 1 is the sign step. submitCurrentPage, updateStepViews and
     * showStatus all branch on this value.
     */
    private int stepIndex;
    private DialogPlus photoDialog;
    private DialogPlus exitDialog;

    /**
     * Set by the toolbar-right and tip-continue clicks. When true, leaving the form also opens the
     * merchant record page.
     */
    private boolean fromProduct;
    /**
     * Set only by tip-continue. It adds a "type" extra of 1 to the record-page bundle and hides
     * the tip banner.
     */
    private boolean tipContinued;
    private int productId;
    private String productName;
    /**
     * Used as the image source when the camera returns RESULT_OK with a null Intent.
     */
    private File cameraImageFile;

    /**
     * 0 means no upload is pending. onActivityResult uploads the decoded bitmap only when this is
     * nonzero.
     */
    private int uploadType = 0;
    /**
     * -1 marks a new merchant. initData uses it to choose between loading the record and checking
     * status, and showStatus replaces it with any nonzero id that comes back.
     */
    private Integer merchantId = -1;
    private DialogPlus noPassDialog;
    private TextView noPassTextView;

    private HFAddMerchantBasicsFragment basicsFragment;
    private HFAddMerchantSignFragment signFragment;

    private ArrayList<AddMerchantCityPickerBean> cityList = new ArrayList<>();//所有省集合
    //省级联的市列表
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityChildrenList = new ArrayList<>();
    //市级联的区列表
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryChildrenList = new ArrayList<>();
    /**
     * Kept so onDestroy can interrupt the city loader.
     */
    private Thread cityLoadThread;

    /**
     * Shared by both steps. It is filled from collectRecordDetail, collectSignDetail or
     * showMerchantRecord, and passed on to the sign fragment in showStatus.
     */
    private HFMerchantRecordDetailBean merchantRecordDetail;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. That
     * lets initCityData, running on the worker thread, hand the parsed lists to the fragments on
     * the main thread by sending message code 55564.
     */
    @SuppressLint("HandlerLeak")
    private Handler cityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 55564:
                    LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初列表始化完成");
                    // 城市列表加载完后刷新两个城市pickerView控件
                    basicsFragment.showAddressPicker(cityList, cityChildrenList);
                    signFragment.setCityPickerData(cityList, cityChildrenList);
                    break;
            }
        }
    };

    /**
     * Body of the worker thread that startCityLoadThread launches.
     */
    private void loadCityDataAsync() {
        initCityData();
    }
    /**
     * Only sends to the presenter; the outcome comes back through showStatus. At step 0 a null
     * record ends the method without any message here, while at step 1 a null record shows the
     * "info incomplete" toast instead of submitting.
     */
    private void submitCurrentPage() {
            switch (stepIndex) {
                case 0:
                    // 提交基础信息
                    merchantRecordDetail = basicsFragment.collectRecordDetail();
                    if (merchantRecordDetail==null){
                        return;
                    }
                    mPresenter.submitMerchantInfo(merchantId, merchantRecordDetail, productId);
                    break;
                case 1:
                    // 提交签约信息
                    merchantRecordDetail = signFragment.collectSignDetail();
                    if (merchantRecordDetail == null) {
                        showMessage("您还有信息未填完");
                    } else {
                        mPresenter.submitBankInfo(merchantRecordDetail, productId);
                    }
                    break;
                default:
                    break;
            }
    }
    /**
     * Exits at once when the basics merchant name is empty; otherwise it asks for confirmation
     * through exitDialog, whose "yes" branch repeats the same navigation. With fromProduct set,
     * the record page is opened with productName and productId, plus type 1 when tipContinued is
     * set.
     */
    private void finishWithRecord() {
        if (basicsFragment.isMerchantNameEmpty()) {
            if (fromProduct) {
                Bundle bundle = new Bundle();
                bundle.putString("productName", productName);
                bundle.putInt("productId", productId);
                if (tipContinued) {
                    rlHFAddMerchantTip.setVisibility(View.GONE);
                    bundle.putInt("type", 1);
                    // 跳转商户记录页面
                    ActivityNavigator.startCheckedWithExtras(HFMerchantRecordActivity.class, bundle);
                    killMyself();
                    return;
                }
                ActivityNavigator.startCheckedWithExtras(HFMerchantRecordActivity.class, bundle);
            }
            killMyself();
        } else {
            exitDialog.show();
        }
    }
    /**
     * Used by both the toolbar back button and the system back key. From step 1 it returns to step
     * 0; at step 0 it goes through the exit flow instead.
     */
    private void goToPreviousStep() {
        if (stepIndex > 0) {
            stepIndex--;
            FragmentUtils.showHide(stepIndex, fragments);
            updateStepViews();
        } else {
            finishWithRecord();
        }
    }
    /**
     * At step 1 the toolbar-right view is made INVISIBLE rather than GONE, so it keeps its space
     * in the toolbar layout. The tip banner is also hidden once the user reaches the sign step.
     */
    private void updateStepViews() {
        switch (stepIndex) {
            case 0:
                tvHFAddMerchantPageDown.setText("下一步(1/2)");
                ivHFAddMerchantTitle.setImageResource(R.mipmap.img_step_one_little);
                toolbarRight.setVisibility(View.VISIBLE);
                break;
            case 1:
                rlHFAddMerchantTip.setVisibility(View.GONE);
                tvHFAddMerchantPageDown.setText("提交(2/2)");
                ivHFAddMerchantTitle.setImageResource(R.mipmap.img_step_two_little);
                toolbarRight.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
    /**
     * Runs on the worker thread and builds three lists that stay aligned by index. For example, a
     * province with two cities, the first having three districts and the second none, adds [c1,
     * c2] to cityChildrenList and [[d1, d2, d3], [null]] to countryChildrenList.
     */
    private void initCityData() {
        String json = JsonUtils.readAssetText(this, "hf_city.json");// 获取json文件数据
        LogUtils.d("json字符串---->" + json);
        // If parsing fails, the result holds only the entries read before the failure, or none at
        // all. The loops then do less or nothing, but the handler message is still sent.
        cityList = parseCityList(json);// 解析json到实体
        for (int i = 0; i < cityList.size(); i++) {//遍历省份
            ArrayList<AddMerchantCityPickerBean.CityBean> CityList_AT = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> Province_AtAt = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < cityList.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityList_AT.add(cityList.get(i).getChildren().get(c));//添加城市
                ArrayList<AddMerchantCityPickerBean.CountryBean> City_AT = new ArrayList<>();//该城市的所有地区列表
                //如果遇到city没有下级数据的情况，则添加null占位
                if (cityList.get(i).getChildren().get(c).getChildren() == null ||
                        cityList.get(i).getChildren().get(c).getChildren().size() == 0) {
                    // The null entry keeps each city's slot in the district list, so city index c
                    // still lines up with district list c.
                    City_AT.add(null);
                } else {
                    for (int d = 0; d < cityList.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                        City_AT.add(cityList.get(i).getChildren().get(c).getChildren().get(d));
                    }
                }
                Province_AtAt.add(City_AT);//添加该省所有地区数据
            }
            cityChildrenList.add(CityList_AT);//添加城市数据
            countryChildrenList.add(Province_AtAt);//添加地区数据
        }
        // Hands control back to the main thread; the fragments are not touched from this thread.
        cityHandler.sendEmptyMessage(55564);
    }
    /**
     * Builds all three dialogs up front, so showPhotoDialog, finishWithRecord and showError can
     * show them later. Only the bottom photo sheet can be cancelled; the exit and rejection
     * dialogs are centred, span the screen width, and close only through their buttons.
     */
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        photoDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPhotoDialogClick)
                .create();

        exitDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_exit_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onExitDialogClick)
                .create();

        noPassDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_no_pass))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(HFAddMerchantActivity::onNoPassDialogClick)
                .create();
        // The text view is looked up once here so showError can put the server message into it
        // before showing the dialog.
        noPassTextView = (TextView) noPassDialog.findViewById(R.id.tv_dialog_add_merchant_no_pass);
    }
    /**
     * Adds both fragments to the container with index 0 showing. This must run before the city
     * thread posts its message, because cityHandler calls into both fragments.
     */
    private void initFragments() {
        basicsFragment = HFAddMerchantBasicsFragment.newInstance();
        signFragment = HFAddMerchantSignFragment.newInstance();
        fragments.add(basicsFragment);
        fragments.add(signFragment);
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_hf_add_merchant, 0);
    }
    private void startCityLoadThread() {
        cityLoadThread = new Thread(this::loadCityDataAsync);
        cityLoadThread.start();
    }

    /**
     * The camera option waits for the permission result; CameraPermissionListener then dismisses
     * this dialog. The gallery option opens the album under request code 101 and dismisses the
     * dialog at once.
     */
    private void onPhotoDialogClick(DialogPlus holder, View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(new CameraPermissionListener(this, holder))
                    .request();
        } else if (id == R.id.select_photo_tv) {
            openGallery();
            holder.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            holder.dismiss();
        }
    }
    /**
     * The "yes" branch repeats finishWithRecord's navigation for the confirmed case, and "no" only
     * closes the dialog.
     */
    private void onExitDialogClick(DialogPlus holder, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            holder.dismiss();
            if (fromProduct) {
                Bundle bundle = new Bundle();
                bundle.putString("productName", productName);
                bundle.putInt("productId", productId);
                if (tipContinued) {
                    rlHFAddMerchantTip.setVisibility(View.GONE);
                    bundle.putInt("type", 1);
                    // 跳转商户记录页面
                    ActivityNavigator.startCheckedWithExtras(HFMerchantRecordActivity.class, bundle);
                    killMyself();
                    return;
                }
                ActivityNavigator.startCheckedWithExtras(HFMerchantRecordActivity.class, bundle);
            }
            killMyself();
        } else if (id == R.id.no) {
            holder.dismiss();
        }
    }
    /**
     * Static because it needs only the dialog passed in; the one button just closes the rejection
     * dialog.
     */
    private static void onNoPassDialogClick(DialogPlus holder, View view) {
        int id = view.getId();
        if (id == R.id.tv_dialog_add_merchant_no_pass_confirm) {
            holder.dismiss();
        }
    }


    /**
     * Each element of the array is turned back into a string and mapped with Gson. Any exception
     * ends the loop and returns what was parsed so far: if element 2 is not an object,
     * optJSONObject returns null, the toString call throws, and elements 0 and 1 are returned.
     * Text that is not a valid JSON array gives an empty list.
     */
    public ArrayList<AddMerchantCityPickerBean> parseCityList(String str) {
        ArrayList<AddMerchantCityPickerBean> cityList_T = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(str);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {//省级循环
                AddMerchantCityPickerBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddMerchantCityPickerBean.class);
                cityList_T.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cityList_T;
        }
        return cityList_T;
    }

    /*----------------------- Presenter -> Activity 结果回调 ----------------------*/
    /**
     * 信息提交成功后的回调
     *
     */
    @Override
    public void showStatus(int merchantId) {
        // A zero id leaves the stored merchantId as it was.
        if (merchantId != 0) {
            this.merchantId = merchantId;
        }
        if (stepIndex == 0) {
            // Writes the callback's id to the record as given, including zero.
            merchantRecordDetail.setMerchantId(merchantId);
        }
        // Hands the record to the sign fragment after each success, so step 1 starts from what
        // step 0 submitted.
        signFragment.setRecordDetail(merchantRecordDetail, productId);
        if (stepIndex == 1) {
            // Closes any record page already in the stack before opening a fresh one, so only one
            // stays open after submitting.
            if (ActivityUtils.isActivityExistsInStack(HFMerchantRecordActivity.class)) {
                ActivityUtils.finishActivity(HFMerchantRecordActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putString("productName", productName);
            bundle.putInt("productId", productId);
            ActivityNavigator.startCheckedWithExtras(HFMerchantRecordActivity.class, bundle);
            showMessage("提交成功");
            killMyself();
        } else {
            // At step 0 a success moves the form forward one step, and the view labels follow that
            // step.
            stepIndex++;
            FragmentUtils.showHide(stepIndex, fragments);
            updateStepViews();
        }
    }
    /**
     * 识别证件照片
     */
    public void recognizeCardImage(Bitmap bitmap, int uploadType) {
        // Stored again here, so the type sent to the presenter matches the type kept on the
        // activity.
        this.uploadType = uploadType;
        mPresenter.uploadImage(bitmap, uploadType, productId);
    }
    @Override
    public void resetForm() {
        // Shows the tip banner again; its buttons are handled in onViewClicked.
        rlHFAddMerchantTip.setVisibility(View.VISIBLE);
    }
    /**
     * 图片上传结果
     */
    @Override
    public void showOcrImage(String fileUrl, int uploadType, Bitmap imageBitmap, String imageUrl) {
        // Routes by the upload type the presenter passes back: 9423 goes to the sign fragment,
        // 9424 goes to the basics fragment's hand-image slot, and any other value is ignored.
        switch (uploadType) {
            case 9423:
                signFragment.onImageUploaded(uploadType, fileUrl, imageUrl);
                break;
            case 9424:
                basicsFragment.onHandImageUploaded(fileUrl, imageUrl);
                break;
            default:
                break;
        }
    }
    /**
     * 清除图片
     */
    @Override
    public void clearImage() {
        signFragment.clearImage();
    }
    /**
     * 显示ocr识别结果
     *
     */
    @Override
    public void showOcrResult(OCRResultBean userCardBean, int uploadType, Bitmap bitmap) {
        // Both 9425 and 9426 go to the basics fragment, which gets the type so it can tell the two
        // apart; other types are ignored.
        switch (uploadType) {
            case 9425:
                basicsFragment.onOcrResult(uploadType, userCardBean);
                break;
            case 9426:
                basicsFragment.onOcrResult(uploadType, userCardBean);
                break;
            default:
                break;
        }
    }
    @Override
    public void showError(String errorMsg) {
        // Needs initDialogs to have run, because noPassTextView and noPassDialog are set up there.
        noPassTextView.setText(errorMsg);
        noPassDialog.show();
    }
    /**
     * 显示商户详细记录
     *
     * @param r 实体类
     */
    @Override
    public void showMerchantRecord(HFMerchantRecordDetailBean r) {
        // Fills both fragments from one record. It relies on initFragments, which initData calls
        // right after sending the detail request.
        merchantRecordDetail = r;
        basicsFragment.fillRecordDetail(r, productId);
        signFragment.setRecordDetail(r, productId);
    }

    /*----------------------- 基础骨架 ----------------------*/
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity with a module built around it, which supplies the mPresenter used
        // throughout.
        HFAddMerchantComponent.builder()
                .appComponent(appComponent)
                .module(new HfAddMerchantModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base activity to inflate.
        return R.layout.activity_hf_add_merchant;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // Without extras, merchantId stays -1 and productId stays 0, so only the status check
        // runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            merchantId = bundle.getInt("merchantId", -1);
            productName = bundle.getString("productName");
            productId = bundle.getInt("productId");
            if (!TextUtils.isEmpty(productName)) {
                setTitle("新增小微商户-" + productName);
            } else {
                setTitle("新增小微商户");
            }
        }
        // Exactly one presenter call runs: a record load for an existing id, or a status check for
        // a new merchant.
        if (merchantId != -1) {
            mPresenter.getMerchantRecordDetail(merchantId, productId);
        }
        if (merchantId == -1) {
            mPresenter.checkMerchantStatus(productId);
        }

        // 初始化fragment与dialog
        initFragments();
        initDialogs();
        // 加载省市区县数据
        startCityLoadThread();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择视频文件时提示不支持
        if (data != null && data.getData() != null && data.getData().getPath() != null) {
            if (data.getData().getPath().contains("video")) {
                showMessage("不支持视频文件");
                return;
            }
        }
        Uri uri = null;
        switch (requestCode) {
            //相机
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        uri = Uri.fromFile(cameraImageFile);
                    } else {
                        Bundle bundle = data.getExtras();
                        String path = bundle.getString("imagePath");
                        File file = new File(path);
                        uri = Uri.fromFile(file);
                    }
                }
                break;
            //相册
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    uri = data.getData();
                }
                break;
        }
        // A cancelled result or any other request code leaves uri null, so nothing is uploaded.
        if (uri == null) {
            return;
        }
        //操作数据转成bitmap
        String path = FileUtils2.getPathFromUri(getApplicationContext(), uri);
        File file = new File(path);
        int quality = 100;
        // Files over 1,048,576 bytes are compressed at quality 50, others at 100; for example, a
        // 2,000,000-byte photo is saved at 50. Width and height are capped at 5000 in either case.
        if (file.length() > 1024 * 1024) {
            // 大于1M时压缩质量设为50
            quality = 50;
        }
        ImageCompressor compressor = new ImageCompressor.Builder(this)
                .setQuality(quality)
                .setMaxWidth(5000.0F)
                .setMaxHeight(5000.0F)
                .build();
        Bitmap bitmap = BitmapFactory.decodeFile(compressor.compressToFile(file).getAbsolutePath());
        // With uploadType still 0, meaning no dialog set a type, the decoded bitmap is not
        // uploaded.
        if (uploadType != 0) {
            recognizeCardImage(bitmap, uploadType);
        }

    }

    @Override
    public void onBackPressed() {
        goToPreviousStep();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cityLoadThread != null && !cityLoadThread.isInterrupted()) {
            cityLoadThread.interrupt();
        }
        if (noPassDialog != null && noPassDialog.isShowing()) {
            noPassDialog.dismiss();
        }
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_hf_add_merchant_page_down, R.id.toolbar_right, R.id.tv_hf_add_merchant_tip_continue, R.id.rl_hf_add_merchant_tip_cancel})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the throttle check, so even a throttled tap closes it.
        KeyboardUtils.hideSoftInput(view);
        // A repeated tap that ThrottleGuard flags for this view id and top activity is dropped
        // before any action runs.
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                goToPreviousStep();
                break;
            case R.id.tv_hf_add_merchant_page_down:
                submitCurrentPage();
                break;
            case R.id.toolbar_right:
                // Setting fromProduct before the exit flow makes leaving open the record page.
                fromProduct = true;
                finishWithRecord();
                break;
            case R.id.tv_hf_add_merchant_tip_continue: {
                fromProduct = true;
                // Besides fromProduct, tipContinued makes the record page open with type 1.
                tipContinued = true;
                finishWithRecord();
                break;
            }
            case R.id.rl_hf_add_merchant_tip_cancel: {
                rlHFAddMerchantTip.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Records the upload type before showing the sheet, so the later onActivityResult uploads the
     * photo under that type.
     */
    public void showPhotoDialog(int uploadType) {
        this.uploadType = uploadType;
        photoDialog.show();
    }
    public void openCardCapture() {
        // Request code 100 is the one onActivityResult treats as a camera result.
        CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this),
                100);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    @Override
    public void showMessage(@NonNull String message) {
        // Sends the message to both ToastUtils and the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void killMyself() {
        finish();
    }
    public void openGallery() {
        // Request code 101 is the one onActivityResult treats as a gallery result.
        BitmapUtils.openAlbum(this, 101);
    }



}
