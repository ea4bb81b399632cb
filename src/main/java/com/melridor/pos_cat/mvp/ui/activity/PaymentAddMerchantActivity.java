/*
 * Runs a two-step wizard for registering a small merchant: a basics page and a payment page, held
 * as fragments and switched by currentStep. The forward button either sends the basics record
 * through the presenter or binds a bank card. The presenter answers through the PaymentView
 * callbacks, which advance the step, fill the payment page, or show the pass or rejection dialog.
 * A background thread reads a city asset, flattens it into three parallel nested lists and posts a
 * message to the main-thread handler, which hands the lists to both fragments. Photos come from
 * the capture screen or the gallery, are compressed, and are uploaded under the type last set by
 * showPhotoPopup.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.PaymentView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.PaymentAddMerchantBasicsFragment;
import com.melridor.pos_cat.mvp.ui.fragment.PaymentAddMerchantPaymentFragment;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;
import app.image.ImageCompressor;
import app.di2.DaggerPaymentAddMerchantComponent;
import app.provider.PaymentAddMerchantModule;
import app.util.ActivityNavigator;
import app.util.FileUtils2;
import app.util.JsonUtils;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import com.blankj.utilcode.util.LogUtils;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

public class PaymentAddMerchantActivity extends MyBaseActivity<PaymentAddMerchantPresenter> implements PaymentView {


    @BindView(R.id.tv_payment_add_merchant_page_down)
    TextView tvPaymentAddMerchantPageDown;

    private List<Fragment> fragmentList = new ArrayList<>();
    private PaymentAddMerchantBasicsFragment basicsFragment;
    private PaymentAddMerchantPaymentFragment paymentFragment;
    private int currentStep;

    private String productName;
    private PaymentMerchantRecordDetailBean merchantDetail;

    private DialogPlus photoDialog;
    private DialogPlus exitDialog;
    private DialogPlus passDialog;
    private TextView passNameView;
    private DialogPlus noPassDialog;
    private TextView noPassMessageView;

    private File cameraFile;
    /**
     * Static, so every instance shares one value. -1 means a new record with nothing to load;
     * showPaymentStatus replaces it with the id the presenter returns.
     */
    public static Integer merchantId = -1;

    //为0时不上传图片
    private int photoType = 0;

    /**
     * These three lists are parallel. Index i is a province, cityChildList.get(i).get(j) is one of
     * its cities, and countryList.get(i).get(j) holds that city's areas.
     */
    private ArrayList<AddMerchantCityPickerBean> cityList = new ArrayList<>();
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityChildList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList = new ArrayList<>();
    /**
     * Kept so that onDestroy can interrupt the loader.
     */
    private Thread cityDataThread;


    /**
     * Created on the main thread, so handleMessage runs there. loadCityData sends code 55564 from
     * the worker only after all lists are built, and only then are the lists given to the
     * fragments.
     */
    @SuppressLint("HandlerLeak")
    private Handler cityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 55564) {
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初列表始化完成");

                //城市初始化工作在此处完成
                basicsFragment.setCityData(cityList, cityChildList, countryList);
                paymentFragment.showAddressPicker(cityList, cityChildList);
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, and the module receives this activity as its view.
        DaggerPaymentAddMerchantComponent.builder()
            .appComponent(appComponent)
            .paymentAddMerchantModule(new PaymentAddMerchantModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_add_merchant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置状态栏
        StatusBarUtil.setLightMode(this);

        //获取传递进来的参数
        Bundle extras = getIntent().getExtras();
        // Reset first because the field is static and may still hold an id from an earlier use of
        // this screen; without extras the page starts as a new record.
        merchantId = -1;
        if (extras != null) {
            merchantId = extras.getInt("merchantId", -1);
            productName = extras.getString("productName");
            if (!TextUtils.isEmpty(productName)) {
                setTitle("新增小微商户-".concat(productName));
            } else {
                setTitle("新增小微商户");
            }

        }

        //如果不是一进来就新增，需要请求刷新当前页面数据
        if (merchantId != -1) {
            // Editing an existing record: the presenter loads it and answers through
            // showPaymentDetail.
            mPresenter.getRecordDetail(merchantId);
        }

        //初始化Fragment
        initFragments();

        //初始化Dialog
        initDialogs();

        //初始化城市数据
        startCityDataThread();
    }

    /**
     * Description 启动城市加载线程
     */
    private void startCityDataThread() {
        // Started after initFragments and initDialogs, so the handler callback finds
        // basicsFragment and paymentFragment already set.
        cityDataThread = new Thread(this::loadCityDataInBackground);
        cityDataThread.start();
    }

    /**
     * Description 初始化Dialog
     */
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        //拍照和选择图片
        photoDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, view) -> handlePhotoChoice(dialog, view))
            .create();

        //退出提示
        exitDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_exit_tip))
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getAppScreenWidth())
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, view) -> handleExitDialogClick(dialog, view))
            .create();

        //通过审核
        passDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_payment_add_merchant_pass))
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getAppScreenWidth())
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, view) -> handlePassDialogClick(dialog, view))
            .create();
        // Looked up once here; showPaymentStatus later fills it with the merchant's name.
        passNameView = (TextView) passDialog.findViewById(R.id.tv_dialog_payment_add_merchant_pass_name);

        //未通过审核
        noPassDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_no_pass))
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getAppScreenWidth())
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, view) -> handleNoPassDialogClick(dialog, view))
            .create();
        noPassMessageView = (TextView) noPassDialog.findViewById(R.id.tv_dialog_add_merchant_no_pass);

    }

    /**
     * Description 初始化每一向导页面
     */
    private void initFragments() {
        basicsFragment = PaymentAddMerchantBasicsFragment.newInstance();
        paymentFragment = PaymentAddMerchantPaymentFragment.newInstance();
        // Index 0 in the add call shows the basics page first, which matches currentStep's initial
        // value of 0.
        fragmentList.add(basicsFragment);
        fragmentList.add(paymentFragment);
        //默认显示第(0+1)步
        FragmentUtils.add(getSupportFragmentManager(), fragmentList, R.id.fl_payment_add_merchant, 0);
    }


    /**
     * Description 在后台加载城市数据
     */
    private void loadCityDataInBackground() {
        loadCityData();
    }

    /**
     * Description 点击事件
     */
    @OnClick({R.id.back, R.id.tv_payment_add_merchant_page_down, R.id.toolbar_right})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(view);
        // Repeated clicks on the same view id are dropped before any step logic runs.
        if(ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
        switch (view.getId()) {
            case R.id.back:
                goToPreviousPage();
                break;
            case R.id.tv_payment_add_merchant_page_down:
                submitOrNext();
                break;
        }
    }

    /**
     * Description 提交or下一步
     */
    private void submitOrNext() {
        //当前第几页
        switch (currentStep) {
            // Step 0 sends the basics record through addMerchant with the current merchantId (-1
            // for a new one), and showPaymentStatus then moves to step 1.
            case 0:
                merchantDetail = basicsFragment.buildRecordDetail();
                // A null result means the basics page produced no record, so nothing is sent.
                if (merchantDetail == null) return;

                //核对有效期
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String currentTime = TimeUtils.getNowString(format);
                String idCardEnd = merchantDetail.getIdCardEnd();
                // Both values are compared as text, which orders correctly only when idCardEnd
                // uses the same yyyy-MM-dd pattern. An expiry equal to today gives 0 and is
                // rejected like one in the past.
                if(idCardEnd.compareTo(currentTime) <= 0) {
                    showMessage("请核对身份证有效期");
                    return;
                }


                //新增or修改商户
                mPresenter.addMerchant(merchantId, merchantDetail);
                break;

            case 1:
                //绑定银行卡
                merchantDetail = paymentFragment.buildRecord(true);
                // buildRecord(true) is the strict form used for submitting; null means fields are
                // missing.
                if (merchantDetail == null) {
                    showMessage("您还有信息未填完");
                    return;
                }
                // On success, showPaymentStatus runs with currentStep 1 and shows the pass dialog;
                // on rejection, showPaymentError shows the reason.
                mPresenter.bindBankCard(merchantId, merchantDetail);
                break;

            default:
                break;
        }
    }

    /**
     * Description 解析城市列表
     */
    public ArrayList<AddMerchantCityPickerBean> parseCityList(String json) {
        // Stays empty, or partly filled, if parsing throws.
        ArrayList<AddMerchantCityPickerBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into a string and mapped by Gson. Any
                // exception, including one from an element that is not an object, ends the loop
                // through the catch, and the entries parsed so far are returned.
                AddMerchantCityPickerBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddMerchantCityPickerBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Description 上传图片
     */
    public void uploadImage(Bitmap bitmap, int type) {
        // Remembers the type, and the presenter reports back with it through showPaymentOcr or
        // showPaymentImage.
        photoType = type;
        mPresenter.uploadIdCardImage(bitmap, type);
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
    public void killMyself() {
        finish();
    }

    @Override
    public void showPaymentStatus(Integer obj) {
        // Later submits, bindBankCard or a repeat addMerchant, then target the record the server
        // returned.
        merchantId = obj;

        //第一页直接提交 回显当前页面数据
        if (currentStep == 0) {
            // After the basics are saved, the payment page is pre-filled from the record just
            // built.
            paymentFragment.fillRecord(merchantDetail);
        }

        //第二页显示成功 or 下一步
        if (currentStep == 1) {
            passNameView.setText(new SpanUtils()
                .append("恭喜商户").setForegroundColor(Color.parseColor("#333333"))
                .append(merchantDetail.getRealname()).setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .append("通过审核").setForegroundColor(Color.parseColor("#333333"))
                .create()
            );
            passDialog.show();
        } else {
            // The pre-increment moves currentStep from 0 to 1 before showing, so the payment
            // fragment is shown and the button then reads the submit label.
            FragmentUtils.showHide(++currentStep, fragmentList);
            updateSubmitButtonText();
        }
    }

    @Override
    public void showPaymentDetail(PaymentMerchantRecordDetailBean detailBean) {
        merchantDetail = detailBean;
        //回显填入数据
        basicsFragment.showRecordDetail(merchantDetail);
        //回显填入数据
        paymentFragment.fillRecord(merchantDetail);
    }

    @Override
    public void showPaymentOcr(OCRResultBean resultBean, int imageType, Bitmap bitmap) {
        // Only these two image types are routed to the fragment's OCR handling; OCR results for
        // other types are ignored.
        if (imageType == 9526 || imageType == 9525) {
            basicsFragment.onOcrResult(imageType, resultBean);
        }
    }

    @Override
    public void showPaymentImage(String url, int imageType, Bitmap bitmap) {
        // Every uploaded image URL goes to the basics page together with its type.
        basicsFragment.setHandPhoto(imageType, url);
    }

    @Override
    public void showPaymentError(String init) {
        //未通过审核
        noPassMessageView.setText(init);
        // The rejection dialog's only button just dismisses it, so the user stays on the current
        // step.
        noPassDialog.show();
    }

    /**
     * Description 解析城市信息
     */
    private void loadCityData() {

        //读取城市json
        String json = JsonUtils.readAssetText(this, "add_merchant_city.json");
        LogUtils.d("json字符串---->"+json);
        // Runs on the worker thread and replaces the field with the parsed list.
        cityList = parseCityList(json);
        // Example: a province with two cities, where the first has three areas and the second has
        // none, adds [c1, c2] to cityChildList and [[a1, a2, a3], [null]] to countryList.
        for (int i = 0; i < cityList.size(); i++) {
            ArrayList<AddMerchantCityPickerBean.CityBean> cityBeans = new ArrayList<>();
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> city2 = new ArrayList<>();
            //添加城市
            for (int j = 0; j < cityList.get(i).getChildren().size(); j++) {
                //添加城市名称
                AddMerchantCityPickerBean.CityBean cityBean = (AddMerchantCityPickerBean.CityBean) (cityList.get(i).getChildren().get(j));
                cityBeans.add(cityBean);
                ArrayList<AddMerchantCityPickerBean.CountryBean> city_Areas = new ArrayList<>();

                if (cityList.get(i).getChildren().get(j).getChildren() == null
                    || cityList.get(i).getChildren().get(j).getChildren().size() == 0) {
                    // A single null entry stands in for a city without areas, so each per-city
                    // list has at least one slot and the indices stay aligned with cityChildList.
                    city_Areas.add(null);
                } else {
                    //该城市的所有地区列表
                    for (int k = 0; k < (cityList.get(i).getChildren().get(j)).getChildren().size(); k++) {
                        //为地区封装数据
                        AddMerchantCityPickerBean.CountryBean countryBean = cityList.get(i).getChildren().get(j).getChildren().get(k);
                        city_Areas.add(countryBean);
                    }
                }

                city2.add(city_Areas);
            }
            //添加城市数据
            cityChildList.add(cityBeans);
            countryList.add(city2);
        }
        // Sent only after every province is processed, so the handler never sees partly built
        // lists.
        cityHandler.sendEmptyMessage(55564);
    }

    /**
     * Description 返回处理，直接拦截
     */
    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same logic as the toolbar back button, so it
        // steps back a page instead of closing.
        goToPreviousPage();
    }

    /**
     * Description 回退Fragment
     */
    private void goToPreviousPage() {
        if (currentStep > 0) {
            if (currentStep == 1) {
                // Saves the payment page with false, where submitting passes true, before leaving
                // it.
                merchantDetail = paymentFragment.buildRecord(false);
            }
            currentStep--;
            FragmentUtils.showHide(currentStep, fragmentList);

            updateSubmitButtonText();
        } else {
            // At step 0, going back means leaving the wizard.
            handleExitRequest();
        }
    }

    /**
     * Description 退出要进行提示
     */
    private void handleExitRequest() {
        //在此处判断是否有输入，决定要不要进行二次确认
        if (basicsFragment.isNameEmpty()) {
            // Closes at once when no name was entered; otherwise the user must confirm in the exit
            // dialog.
            killMyself();
        } else {
            exitDialog.show();
        }
    }

    /**
     * Description 处理提交下一步按钮显示
     */
    private void updateSubmitButtonText() {
        //当前第几页
        switch (currentStep) {
            case 0:
                // The label follows currentStep: the first page moves forward, the second submits.
                tvPaymentAddMerchantPageDown.setText("下一步");
                break;

            case 1:
                tvPaymentAddMerchantPageDown.setText("提交");
                break;

            default:
                break;
        }
    }

    /**
     * Description 通过审核
     */
    private void handlePassDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_payment_add_merchant_pass_confirm:
                // Closes any open record list and opens a new one carrying productName, then
                // finishes this screen.
                ActivityUtils.finishActivity(MerchantRecordActivity.class);
                //跳转商户列表
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("productName", productName);
                ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, bundle);
                killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * Description 确认按钮
     */
    private static void handleNoPassDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_add_merchant_no_pass_confirm:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Description 退出确认对话框
     */
    private void handleExitDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // Only "yes" closes the screen; "no" just hides the dialog.
            case R.id.yes:
                dialog.dismiss();
                killMyself();
                break;

            case R.id.no:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }

    private void handlePhotoChoice(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            // The camera goes through a runtime permission request. CameraPermissionCallback opens
            // capture on grant, shows a message on denial, and closes the dialog in both cases.
            PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(new CameraPermissionCallback(this, dialog))
                .request();
        } else if (id == R.id.select_photo_tv) {
            // The gallery is opened without a permission request here.
            openGalleryPicker();
            dialog.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    /**
     * Description Activity销毁时中断线程并关闭对话框
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //中断线程
        if (cityDataThread != null && !cityDataThread.isInterrupted()) {
            // Interrupts the city loader if it has not already been interrupted.
            cityDataThread.interrupt();
        }

        // Each open dialog is closed so its window is not left attached after the activity is
        // gone.
        if (passDialog != null && passDialog.isShowing()) {
            passDialog.dismiss();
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


    public void showPhotoPopup(int photoType) {
        // The type stored here is what onActivityResult uploads under; 0 means nothing is
        // uploaded.
        this.photoType = photoType;
        photoDialog.show();
    }


    /**
     * Description 打开相机
     */
    public void openCameraCapture() {
        //跳转到识别界面
        CaptureActivity.startAction(PaymentAddMerchantActivity.this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(PaymentAddMerchantActivity.this), 100);
    }

    /**
     * Description 打开相册选择图片
     */
    public void openGalleryPicker() {
        // Request code 101 is matched in onActivityResult; the camera uses 100.
        BitmapUtils.openAlbum(this, 101);
    }

    /**
     * Description 上传图片解析返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so any result whose URI path contains "video" is
        // refused, whatever its source.
        if (data != null && data.getData() != null && data.getData().getPath() != null) {
            String path = data.getData().getPath();
            if (path.contains("video")) {
                showMessage("不支持视频文件");
                return;
            }
        }

        Uri uri = null;
        switch (requestCode) {

            // Camera result: with no data intent the result falls back to cameraFile; otherwise
            // the path comes from the "imagePath" extra.
            case 100:
                if (resultCode == RESULT_OK) {
                    //获取图片uri
                    if (data == null) {
                        uri = Uri.fromFile(cameraFile);
                    } else {
                        String imagePath = data.getExtras().getString("imagePath");
                        uri = Uri.fromFile(new File(imagePath));
                    }
                }

                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    //获取图片uri
                    uri = BitmapUtils.getResultUri(data);
                }
                break;
        }
        // A cancelled result or an unmatched request code leaves uri null and ends here.
        if (uri == null) {
            return;
        }
        //uri转file
        String imagePath = FileUtils2.getPathFromUri(getApplicationContext(), uri);
        File file = new File(imagePath);

        //压缩质量(默认值为100)
        int quality;
        // The check is strict: a 1.5 MB file gets quality 50, while a file of exactly 1048576
        // bytes keeps quality 100.
        if (file.length() > 1024 * 1024) {
            //大于1M压缩
            quality = 50;
        } else {
            quality = 100;
        }

        //压缩图片
        Bitmap bitmap = BitmapFactory.decodeFile(
            new ImageCompressor.Builder(this)
                .setQuality(quality)
                .setMaxWidth((float) 5000)
                .setMaxHeight((float) 5000)
                .build()
                .compressToFile(file)
                .getAbsolutePath()
        );

        //上传图片
        if (photoType != 0) {
            // The compressed bitmap is uploaded only when a type was chosen through
            // showPhotoPopup.
            uploadImage(bitmap, photoType);
        }
    }

    /**
     * A static nested class that holds the activity and dialog explicitly in its fields.
     */
    static class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
        final PaymentAddMerchantActivity activity;
        final DialogPlus dialog;

        CameraPermissionCallback(PaymentAddMerchantActivity activity, DialogPlus dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onGranted() {
            activity.openCameraCapture();
            dialog.dismiss();
        }

        @Override
        public void onDenied() {
            activity.showMessage("请开启相关权限");
            dialog.dismiss();
        }
    }
}
