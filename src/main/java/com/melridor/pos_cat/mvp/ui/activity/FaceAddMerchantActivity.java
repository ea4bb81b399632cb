/*
 * Drives a two-step merchant-registration form hosted in one activity: a basics fragment at index
 * 0 and a signing/account fragment at index 1, swapped by currentStep. The bottom button submits
 * the visible step to the presenter, which answers through the FaceRecordView callbacks.
 * showFaceStatus advances from step 0 to step 1 and, after step 1, hands the record to
 * FaceUploadActivity. Photos from the camera or gallery come back through onActivityResult, are
 * compressed and sent for OCR, and the results are routed back to the basics fragment by request
 * code. A background thread parses the bundled city JSON and posts to a main-thread handler that
 * feeds the address picker.
 */
package com.melridor.pos_cat.mvp.ui.activity;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.FaceRecordView;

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
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.FaceAddMerchantBasicsFragment;
import com.melridor.pos_cat.mvp.ui.fragment.FaceAddMerchantSignFragment;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.FileUtils2;
import app.util.JsonUtils;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import app.image.ImageCompressor;

import app.di2.FaceAddMerchantComponent;

import app.component.AppComponent;

/**
 * <pre>
 *     desc   : 新增商户
 * </pre>
 */
public class FaceAddMerchantActivity extends MyBaseActivity<FaceAddMerchantPresenter> implements FaceRecordView {

    /**
     * Static, so it is shared by all instances and overwritten from the "type" extra each time
     * initData runs. It selects both the merchant type sent on submit and which step-2 submit path
     * is taken.
     */
    public static int addType;

    @BindView(R.id.iv_hf_add_merchant_title)
    ImageView ivHFAddMerchantTitle;
    @BindView(R.id.tv_hf_add_merchant_page_down)
    TextView tvHFAddMerchantPageDown;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    private DialogPlus   photoSelectDialog;
    private boolean      needRecordJump;
    private DialogPlus   exitDialog;
    private String productName; //产品名称

    /**
     * Static like addType. It is reset from the intent in initData and replaced by showFaceStatus
     * whenever a non-zero merchant id arrives; -1 means there is no existing record to load.
     */
    public static Integer businessId = -1;

    private File cameraImageFile;
    /**
     * Index into fragments of the step being shown: 0 is basics and 1 is signing. It also picks
     * the branch taken in submitStep, updateStepUi and showFaceStatus.
     */
    private int     currentStep;
    private boolean typeOneFlag;

    private DialogPlus             passDialog;
    private TextView passNameView;

    private List<Fragment>                 fragments          = new ArrayList<>();
    private DialogPlus                     noPassDialog;
    private TextView noPassView;

    private int productId; // 产品ID
    private String typeName;
    private FaceAddMerchantBasicsFragment basicsFragment;
    private FaceAddMerchantSignFragment   signFragment;
    private DialogPlus                     mindTipDialog;
    private FaceMerchantRecordDetailBean  merchantRecordBean;

    /**
     * Request code stored by showPhotoDialog before a picker opens. onActivityResult reads it
     * later to decide which OCR path the returned image takes; it is -1 until a photo is
     * requested.
     */
    private int selectedImageType = -1;  //图片回调类型

    /**
     * Three parallel lists for the address picker: provinces, each province's cities, and each
     * city's districts, all indexed by province and then by city. The loader thread fills them and
     * they are handed over once via loadHandler.
     */
    private ArrayList<AddMerchantCityPickerBean> cityPickerList    = new ArrayList<>();
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList    = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList = new ArrayList<>();

    private Thread loadThread;

    /**
     * Created in a field initializer, so it binds to the looper of the thread constructing the
     * activity, which is the main thread. This lets the loader thread hand the finished lists to
     * the fragment on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler                         loadHandler        = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Sent only by loadCityData, after all three lists are built.
                case 55564:
                    LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初列表始化完成");
                    basicsFragment.initAddressPicker(cityPickerList,cityList,countryList);
                    break;
            }

        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FaceAddMerchantComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_add_merchant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // A missing "businessId" or "productId" extra yields -1, and a missing "type" extra yields
        // 0.
        businessId = getIntent().getIntExtra("businessId", -1);
        productName = getIntent().getStringExtra("productName");
        productId = getIntent().getIntExtra("productId", -1);
        typeName = getIntent().getStringExtra("typeName");
        addType = getIntent().getIntExtra("type", 0);
        // The fallback label is used only when the caller passed no typeName. Type codes pair up:
        // for example, 1 and 4 both give the enterprise label, and unknown codes give an empty
        // label.
        if (TextUtils.isEmpty(typeName)) {
            switch (addType) {
                case 0:
                case 3:
                    typeName = "小微商户";
                    break;
                case 1:
                case 4:
                    typeName = "企业商户";
                    break;
                case 2:
                case 5:
                    typeName = "事业单位";
                    break;
                case 6:
                case 7:
                    typeName = "个体商户";
                    break;
                default:
                    typeName = "";
            }
        }
        setTitle("新增" + typeName + "-" + productName);
        // Only an existing record id triggers loading its details; the reply arrives through
        // showFaceRecord.
        if (businessId != -1) {
            mPresenter.loadRecordDetail(businessId, productId);
        }

        // The city handler calls basicsFragment, so the fragments are created before the loader
        // thread starts.
        initFragments();
        initDialogs();
        runCityLoadThread();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned URI whose path contains "video" is rejected before the request code is
        // checked, whichever picker returned it.
        if (data != null && data.getData() != null && data.getData().getPath() != null && data.getData().getPath().contains("video")) {
            showMessage("不支持视频文件");
            return;
        }
        File file = null;
        Uri srcUri = null;
        switch (requestCode) {
            // Camera capture: with no result intent the image comes from cameraImageFile;
            // otherwise it comes from the intent's "imagePath" extra.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        srcUri = Uri.fromFile(cameraImageFile);
                    } else {
                        String result = data.getExtras().getString("imagePath");
                        File imageFile = new File(result);
                        srcUri = Uri.fromFile(imageFile);
                    }
                }
                break;
            // Gallery pick: BitmapUtils extracts the URI. A cancelled pick leaves srcUri null,
            // which ends processing below.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    srcUri = BitmapUtils.getResultUri(data);
                }
                break;
            default:
                srcUri = null;
        }
        // This return is reached for cancelled results and for unknown request codes.
        if (srcUri == null) {
            return;
        }
        String imageFile = FileUtils2.getPathFromUri(getApplicationContext(), srcUri);
        File srcFile = new File(imageFile);

        // Files over 1 MiB (1,048,576 bytes) are compressed at quality 50 and smaller ones at 100.
        // For example, a 2,000,000-byte photo gets 50, while a 900,000-byte one keeps 100.
        int quality = 100;
        if (srcFile.length() > 1024 * 1024) {
            quality = 50;
        }
        // Output is bounded to 5000×5000 pixels. The compressed file, not the original, is what
        // gets decoded and uploaded.
        file = new ImageCompressor.Builder(FaceAddMerchantActivity.this)
                .setQuality(quality)  //压缩质量 0-100
                .setMaxWidth(5000)    //宽度 单位像素
                .setMaxHeight(5000)    //高度 单位像素
                .build()
                .compressToFile(srcFile);

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // Any type other than 0 goes to OCR, including the initial -1; recognizeImage maps unknown
        // codes to OCR type -1.
        if (selectedImageType != 0) {
            recognizeImage(bitmap, selectedImageType);
        }
    }

    @OnClick({R.id.tv_hf_add_merchant_page_down, R.id.toolbar_right, R.id.iv_back})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the throttle check, so even dropped clicks close it.
        // Clicks that the guard reports for this view id are ignored.
        KeyboardUtils.hideSoftInput(view);
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            // The back arrow behaves like the system back button, through goPreviousStep.
            case R.id.iv_back:
                goPreviousStep();
                break;
            case R.id.toolbar_right:
                // Marks that leaving should open the record list. The flag is never cleared, so it
                // also applies to later exits through goPreviousStep.
                needRecordJump = true;
                finishFlow();
                break;
            case R.id.tv_hf_add_merchant_page_down:
                KeyboardUtils.hideSoftInput(this);
                submitStep();
                break;
        }
    }

    /**
     * Yes leaves the form, first opening the record list when needRecordJump is set; No only
     * closes the dialog and keeps the form.
     */
    private void onExitDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.yes:
                dialog.dismiss();
                // These are the same extras as finishFlow's direct exit; the "type" extra of 1 is
                // added only when typeOneFlag is set.
                if (needRecordJump) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productName", productName);
                    bundle.putInt("productId", productId);
                    bundle.putString("typeName", typeName);
                    if (typeOneFlag) {
                        bundle.putInt("type", 1);
                        ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
                    } else {
                        ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
                    }
                }
                closePage();
                break;
        }
    }


    /**
     * This dialog is shown by submitStep at step 1 for types below 3 and for type 7. Yes submits
     * the record that signFragment had already built when the dialog opened.
     */
    private void onMindTipDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.yes:
                dialog.dismiss();
                mPresenter.submitBankAccount(merchantRecordBean, productId);
                break;
        }
    }


    /**
     * The camera needs a runtime permission, so the capture screen opens from the permission
     * callback, which also dismisses the dialog once the result arrives. The gallery opens
     * directly.
     */
    private void onPhotoPopupClick(DialogPlus dialog, final View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            PermissionUtils.permission("android.permission.CAMERA").callback(new CameraPermissionCallback(this, dialog)).request();
        } else if (id == R.id.select_photo_tv) {
            openGalleryPicker();
            dialog.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    private void onPassConfirmClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.tv_dialog_payment_add_merchant_pass_confirm) {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("productName", productName);
            bundle.putString("typeName", typeName);
            bundle.putInt("merchantId", businessId);
            ActivityNavigator.startCheckedWithExtras(BindMachineChoiceActivity.class, bundle);
            closePage();
        }
    }

    /**
     * Static because it touches only the dialog; only the confirm button closes it.
     */
    private static void onNoPassConfirmClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.tv_dialog_add_merchant_no_pass_confirm) {
            dialog.dismiss();
        }
    }

    /**
     * Parsing runs off the main thread, and its results reach the UI only through loadHandler.
     */
    private void runCityLoadThread() {
        loadThread = new Thread(() -> startCityLoading());
        loadThread.start();
    }

    private void startCityLoading() {
        loadCityData();
    }

    private void submitStep() {
        switch (currentStep) {
            case 0:
                // A null result from collectRecordDetail means the form could not be collected,
                // and nothing is sent.
                merchantRecordBean = basicsFragment.collectRecordDetail();
                if (merchantRecordBean == null) {
                    return;
                }
                // Maps the screen type to the merchant type sent: 0→0, 1→1, 2→4, 3→0, 4→1, 5→4,
                // 6→3, 7→3. For example, addType 4 falls to the last branch and becomes 4 − 3 = 1.
                if (addType < 3){
                    if (addType == 2){
                        merchantRecordBean.setMerchantType(4);
                    }else {
                        merchantRecordBean.setMerchantType(addType);
                    }
                }else if (addType == 5){
                    merchantRecordBean.setMerchantType(4);
                }else if (addType == 7){
                    merchantRecordBean.setMerchantType(3);
                }else {
                    merchantRecordBean.setMerchantType(addType - 3);
                }
                // The step does not advance here; showFaceStatus moves to step 1 when that
                // callback arrives.
                mPresenter.submitMerchant(businessId, merchantRecordBean, productId);
                break;
            case 1:
                // A null result from buildRecord(true) stops the submit. Types 3–6 and any above 7
                // submit the bank account at once; types below 3 and type 7 go through
                // mindTipDialog first.
                merchantRecordBean = signFragment.buildRecord(true);
                if (merchantRecordBean == null) {
                    return;
                }
                if (addType >= 3 && addType != 7) {
                    mPresenter.submitBankAccount(merchantRecordBean, productId);
                } else {
                    mindTipDialog.show();
                }
                break;
        }
    }

    /**
     * When the merchant name is empty the page closes at once, opening the record list if
     * needRecordJump is set. Otherwise exitDialog asks first, and onExitDialogClick performs the
     * same exit.
     */
    private void finishFlow() {
        if (basicsFragment.isMerchantNameEmpty()) {
            if (needRecordJump) {
                Bundle bundle = new Bundle();
                bundle.putString("productName", productName);
                bundle.putString("typeName", typeName);
                bundle.putInt("productId", productId);
                if (typeOneFlag) {
                    bundle.putInt("type", 1);
                    ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
                } else {
                    ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
                }
            }
            closePage();
        } else {
            exitDialog.show();
        }
    }

    /**
     * From step 1, the sign fragment's input is saved into merchantRecordBean with
     * buildRecord(false) before switching back. From step 0, this becomes an exit attempt through
     * finishFlow.
     */
    private void goPreviousStep() {
        if (currentStep > 0) {
            if (currentStep == 1) {
                merchantRecordBean = signFragment.buildRecord(false);
            }
            // Pre-decrement, so showHide receives the new index.
            FragmentUtils.showHide(--currentStep, fragments);
            updateStepUi();
        } else {
            finishFlow();
        }
    }

    /**
     * Keeps the button label, step image and toolbar action in line with currentStep. The toolbar
     * action is visible only on step 0, so finishFlow can be started from the toolbar only there.
     */
    private void updateStepUi() {
        switch (currentStep) {
            case 0:
                tvHFAddMerchantPageDown.setText("下一步(1/2)");
                ivHFAddMerchantTitle.setImageResource(R.mipmap.img_step_one_little);
                toolbarRight.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvHFAddMerchantPageDown.setText("提交(2/2)");
                ivHFAddMerchantTitle.setImageResource(R.mipmap.img_step_two_little);
                toolbarRight.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Runs on the loader thread and, for each province, builds its city list and each city's
     * district list. A city without districts gets a one-element list holding null, so the
     * district lists stay index-aligned with the cities. For example, cities A (3 districts) and B
     * (none) yield [A, B] and [[d1, d2, d3], [null]].
     */
    private void loadCityData() {
        String json = JsonUtils.readAssetText(this, "face_city.json");
        LogUtils.d("json字符串---->" + json);
        cityPickerList = parseCityList(json);

        //添加省份数据
        for (int i = 0; i < cityPickerList.size(); i++) {
            ArrayList<AddMerchantCityPickerBean.CityBean> cityList1 = new ArrayList<>();  //该省的城市列表（第二级）
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> country_list = new ArrayList<>();  //该省各城市的地区列表（第三级）
            for (int c = 0; c < cityPickerList.get(i).getChildren().size(); c++) {
                cityList1.add(cityPickerList.get(i).getChildren().get(c));
                ArrayList<AddMerchantCityPickerBean.CountryBean> city_list = new ArrayList<>();//该城市的所有地区列表
                if (cityPickerList.get(i).getChildren().get(c).getChildren() == null
                        || cityPickerList.get(i).getChildren().get(c).getChildren().size() == 0) {
                    city_list.add(null);
                } else {
                    for (int j = 0; j < cityPickerList.get(i).getChildren().get(c).getChildren().size(); j++) {
                        city_list.add(cityPickerList.get(i).getChildren().get(c).getChildren().get(j));
                    }
                }
                country_list.add(city_list);  //添加该省所有地区数据
            }
            cityList.add(cityList1);
            countryList.add(country_list);
        }
        // Signals completion, after which the handler passes the three lists to basicsFragment on
        // the main thread.
        loadHandler.sendEmptyMessage(55564);

    }

    /**
     * 解析json数据返回省市区数据集合
     *
     * @param result json字符串
     * @return 解析出的省份列表
     */
    public ArrayList<AddMerchantCityPickerBean> parseCityList(String result) {
        // Gson converts each array element from its JSON text. Any exception stops parsing and
        // returns the items read so far, so a malformed file yields a shorter or empty list
        // instead of an error.
        ArrayList<AddMerchantCityPickerBean> itemList = new ArrayList<>();
        //获取json中的数据
        try {
            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataObj = jsonArray.optJSONObject(i);
                AddMerchantCityPickerBean item = gson.fromJson(dataObj.toString(), AddMerchantCityPickerBean.class);
                itemList.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemList;
    }

    /**
     * fragments 初始化
     */
    private void initFragments() {
        // Both fragments are added at once with index 0 shown. Later steps only toggle visibility,
        // so each fragment keeps its views and input.
        basicsFragment = FaceAddMerchantBasicsFragment.newInstance(addType);
        signFragment = FaceAddMerchantSignFragment.newInstance(addType, productId);
        fragments.add(basicsFragment);
        fragments.add(signFragment);
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_hf_add_merchant, 0);
    }


    @SuppressLint("WrongConstant")
    private void initDialogs() {
        photoSelectDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(80)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onPhotoPopupClick(dialog, view)).create();
        exitDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_exit_tip))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onExitDialogClick(dialog, view)).create();
        mindTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_mind_tip))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onMindTipDialogClick(dialog, view)).create();


        passDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_payment_add_merchant_pass))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onPassConfirmClick(dialog, view)).create();
        // Views inside the dialogs are looked up once for later text updates; noPassView receives
        // the showError messages.
        passNameView = (TextView) passDialog.findViewById(R.id.tv_dialog_payment_add_merchant_pass_name);

        noPassDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_no_pass))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onNoPassConfirmClick(dialog, view)).create();
        noPassView = (TextView) noPassDialog.findViewById(R.id.tv_dialog_add_merchant_no_pass);
    }

    public void showPhotoDialog(int requestCode) {
        // The code is stored first because the image comes back later in onActivityResult, which
        // reads it to route the image.
        selectedImageType = requestCode;
        photoSelectDialog.show();
    }

    public void openCaptureActivity() {
        // Request code 100 matches the camera branch of onActivityResult.
        CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this), 100);
    }

    public void openGalleryPicker() {
        // Request code 101 matches the gallery branch of onActivityResult.
        BitmapUtils.openAlbum(this, 101);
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
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    public void recognizeImage(Bitmap bitmap, int requestCode) {
        // Maps the image request code to the OCR type sent: 9324→11, 9325→3, 9326→2, and anything
        // else →-1. The request code travels with the upload so that showOcrResult and showImage
        // can route the reply.
        selectedImageType = requestCode;
        // 按图片回调类型选择识别类型
        int ocrType;
        switch (requestCode) {
            case 9324:
                ocrType = 11;
                break;
            case 9325:
                ocrType = 3;
                break;
            case 9326:
                ocrType = 2;
                break;
            default:
                ocrType = -1;
                break;
        }

        mPresenter.uploadOcrImage(businessId, ocrType, bitmap, requestCode, productId);
    }

    @Override
    public void showError(String errorMsg) {
        // Errors appear in the no-pass dialog, which stays open until its confirm button is
        // tapped.
        noPassView.setText(errorMsg);
        noPassDialog.show();
    }

    @Override
    public void showOcrResult(OCRResultBean ocrResultBean, int requestCode, Bitmap bitmap) {

        // Only 9325 and 9326 results fill the basics form; 9324 is handled through showImage
        // instead.
        switch (requestCode) {
            case 9325:
            case 9326:
                basicsFragment.handleOcrResult(requestCode, ocrResultBean);
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showFaceRecord(FaceMerchantRecordDetailBean merchantRecordBean) {
        // The loaded record becomes the working record, so later steps and showFaceStatus update
        // the same object. Both fragments are filled, and the title is rebuilt from the record's
        // type name.
        this.merchantRecordBean = merchantRecordBean;
        basicsFragment.showFaceRecord(merchantRecordBean);
        signFragment.fillRecord(merchantRecordBean);

        ((TextView) findViewById(R.id.toolbar_title)).setText("新增" + merchantRecordBean.getTypeName() + "-" + productName);
    }

    @Override
    public void showImage(String url, int requestCode, Bitmap bitmap) {
        switch (requestCode) {
            case 9324:
                basicsFragment.onHandPhotoUploaded(url);
                break;
        }
    }

    @Override
    public void showFaceEmpty() {
        signFragment.clearMobile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader thread is interrupted and any dialog still showing is dismissed, so none
        // outlives the activity.
        if (loadThread != null && !loadThread.isInterrupted()) {
            loadThread.interrupt();
        }
        if (passDialog != null && passDialog.isShowing()) {
            passDialog.dismiss();
        }
        if (noPassDialog != null && noPassDialog.isShowing()) {
            noPassDialog.dismiss();
        }
        if (photoSelectDialog != null && photoSelectDialog.isShowing()) {
            photoSelectDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (mindTipDialog != null && mindTipDialog.isShowing()) {
            mindTipDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // System back steps back one page instead of finishing, and exits only through finishFlow
        // from step 0.
        goPreviousStep();
    }

    @Override
    public void showFaceStatus(int merchantId) {
        // A zero id leaves businessId unchanged.
        if (merchantId != 0) {
            businessId = merchantId;
        }
        // After step 0, the id is stored on the record, and the sign fragment is refilled before
        // the step advances.
        if (currentStep == 0){
            merchantRecordBean.setMerchantId(merchantId);
        }
        signFragment.fillRecord(merchantRecordBean);
        // After step 1, any open record list is closed, and the record with its ids and type goes
        // to FaceUploadActivity. This page stays open for types 3–6 and any above 7.
        if (currentStep == 1) {
            ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("businessId", businessId);
            bundle.putInt("choiceType", addType);
            bundle.putInt("productId", productId);
            bundle.putString("productName", productName);
            bundle.putString("typeName", typeName);
            bundle.putSerializable("faceMerchantRecordDetailBean",merchantRecordBean);
            ActivityNavigator.startCheckedWithExtras(FaceUploadActivity.class, bundle);
            if (addType < 3 || addType == 7) {
                closePage();
            }

        } else {
            // Pre-increment, so showHide receives the new index 1.
            FragmentUtils.showHide(++currentStep, fragments);
            updateStepUi();
        }

    }


}
