/*
 * Runs a multi-step form for entering a merchant record: a basics step, a payment step and, when
 * choiceType is 1 or 3, a sign step, each held in a fragment, with only the one at stepIndex
 * shown. The "next" button asks the visible fragment for its record and passes it to the
 * presenter's matching save call. The presenter answers through showStatusCode, which either moves
 * stepIndex forward or, after the final step, opens GTUploadActivity. Back presses move stepIndex
 * down and keep the current fragment's data unchecked; at step 0 they either close the page or ask
 * first. Shared start and end date pickers, a photo picker feeding OCR, and a city tree parsed on
 * a background thread all serve the fragment that stepIndex points at.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.contract.CityPickerView;

import app.di2.GTAddMerchantComponent;

import app.provider.GTAddMerchantModule;

import app.util.ActivityNavigator;
import app.util.FileUtils2;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantBasicsFragment;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantPaymentFragment;
import com.melridor.pos_cat.mvp.ui.fragment.GTAddMerchantSignFragment;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GTAddMerchantActivity extends MyBaseActivity<GTAddMerchantPresenter> implements CityPickerView {
    /**
     * -1 means no saved record yet. Set from the "merchantId" extra, replaced by any non-null code
     * given to showStatusCode, and passed to every save call and to GTUploadActivity.
     */
    public Integer merchantId = -1;
    /**
     * choiceType 0 or 5 gets the three-step labels and only two fragments; 1 or 3 also adds the
     * sign fragment and the four-step labels.
     */
    private int choiceType;
    /**
     * List order is the step order: index 0 basics, 1 payment, 2 sign when present.
     * FragmentUtils.showHide picks the visible fragment by this index, so it must stay in step
     * with stepIndex.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private GTAddMerchantBasicsFragment basicsFragment;
    private GTAddMerchantPaymentFragment paymentFragment;
    private GTAddMerchantSignFragment signFragment;
    private TextView noPassText;
    private DialogPlus noPassDialog;
    private DialogPlus passDialog;
    private TextView passNameText;
    /**
     * Index of the visible fragment, starting at 0. Date picker results and the "long term" button
     * are routed by it. showStatusCode raises it and goPrevStep lowers it.
     */
    private int stepIndex;
    /**
     * Latest record, either built by a fragment or loaded by the presenter. It is carried between
     * steps so later fragments and the upload page see earlier data.
     */
    private GTMerchantRecordDetailBean merchantRecordDetail;
    @BindView(R.id.iv_add_merchant_title)
    ImageView ivAddMerchantTitle;
    @BindView(R.id.tv_add_merchant_page_down)
    TextView tvAddMerchantPageDown;

    private DialogPlus photoSelectDialog;
    /**
     * Used as the image source when a capture result for request 100 arrives with a null data
     * intent.
     */
    private File cameraFile;
    /**
     * Image type from the last showPhotoDialog or uploadOcrImage call. While it is 0,
     * showCityError does not start OCR.
     */
    private int selectType = 0;
    private DialogPlus exitTipDialog;
    /**
     * 产品Id
     */
    private int productId;
    private String productName;

    // 日期选择器
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;

    // 城市列表解析线程
    private Thread cityParseThread;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed into the module and injects the fields,
        // including mPresenter, which initData uses right away.
        GTAddMerchantComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new GTAddMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_gtadd_merchant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setLightMode(this);
        // Missing extras default to -1 for merchantId and productId and to 0 for choiceType;
        // productName is null if absent.
        merchantId = getIntent().getIntExtra("merchantId", -1);
        choiceType = getIntent().getIntExtra("choiceType", 0);
        productId = getIntent().getIntExtra("productId", -1);
        productName = getIntent().getStringExtra("productName");
        String typeName = getIntent().getStringExtra("typeName");
        // With typeName "A" and productName "P" the title is "新增A - P"; an empty typeName gives
        // "新增 - P".
        if (TextUtils.isEmpty(typeName)) {
            setTitle("新增 - " + productName);
        } else {
            setTitle("新增" + typeName + " - " + productName);
        }

        // Only an existing record is loaded; its data comes back through showMerchantDetail, which
        // fills the fragments.
        if (merchantId != -1) {
            mPresenter.loadMerchantDetail(merchantId, productId);
        }

        // The starting header matches what updateStepText sets for step 0, so the first screen and
        // a later return to step 0 look the same.
        if (choiceType == 0 || choiceType == 5) {
            tvAddMerchantPageDown.setText("下一步（1 / 3）");
            ivAddMerchantTitle.setImageResource(R.mipmap.img_3step_one);
        } else {
            tvAddMerchantPageDown.setText("下一步（1 / 4）");
            ivAddMerchantTitle.setImageResource(R.mipmap.img_4step_one);
        }
        // fragment集合
        initFragments();

        // 初始化弹窗
        initDialogs();

        initDatePickers();

        // The presenter replies through showCityList, which starts the background parse.
        mPresenter.loadCities(productId);
    }

    private void initFragments() {
        // Both fragments receive choiceType so they can adapt their own fields.
        basicsFragment = GTAddMerchantBasicsFragment.newInstance(choiceType);
        paymentFragment = GTAddMerchantPaymentFragment.newInstance(choiceType);
        fragments.add(basicsFragment);
        fragments.add(paymentFragment);
        if (choiceType == 1 || choiceType == 3) {
            signFragment = GTAddMerchantSignFragment.createInstance();
            fragments.add(signFragment);
        }
        // Adds every fragment to the container and shows the one at index 0 while hiding the rest,
        // so stepIndex 0 starts visible.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_add_merchant, 0);
    }

    @SuppressLint("WrongConstant")
    private void initDialogs() {
        // Bottom sheet for choosing camera or gallery; its clicks go to onPhotoPopupClick.
        photoSelectDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onPhotoPopupClick(dialog, view))
                .create();
        // Not cancelable, so the user must press yes or no; its clicks go to onExitDialogClick.
        exitTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_exit_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onExitDialogClick(dialog, view))
                .create();

        passDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_pass))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onPassDialogClick(dialog, view))
                .create();
        // The name view is looked up once here so it can be reached without searching the dialog
        // again.
        passNameText = (TextView) passDialog.findViewById(R.id.tv_dialog_add_merchant_pass_name);
        noPassDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_merchant_no_pass))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onNoPassDialogClick(dialog, view))
                .create();

        // Kept so showError can set the message before showing the dialog.
        noPassText = (TextView) noPassDialog.findViewById(R.id.tv_dialog_add_merchant_no_pass);
    }

    /**
     * Three lists in parallel, as the area picker expects: provinces, the cities of each province,
     * and the districts of each city, all aligned by index.
     */
    private List<AddMerchantCityPickerBean> cityPickerList = new ArrayList();
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList = new ArrayList<>();

    /**
     * A Handler made with no Looper argument binds to the thread that creates it, here the UI
     * thread, so handleMessage can touch the fragment after the background parse.
     */
    private Handler cityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // 城市数据解析完成
                case 55564:
                    LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初始化完成");
                    // Gives the basics fragment the parsed lists for its area picker.
                    basicsFragment.setAreaPickerData(cityPickerList, cityList, countryList);
                    break;
            }
        }
    };

    // 在子线程中解析城市列表
    private void startCityParsing(List<AddMerchantCityPickerBean> list) {
        // The thread is kept in a field so onDestroy can interrupt it.
        cityParseThread = new Thread(() -> parseCityInBackground(list));
        cityParseThread.start();
    }

    /**
     * Runs on the worker thread and only delegates to parseCityList.
     */
    private void parseCityInBackground(List list) {
        parseCityList(list);
    }

    private void parseCityList(List<AddMerchantCityPickerBean> list) {
        // Example: a province with two cities, the first with three districts and the second with
        // none, adds [c1, c2] to cityList and [[d1, d2, d3], [null]] to countryList. The null
        // placeholder keeps one district entry per city so the three columns stay aligned.
        cityPickerList = list;
        for (int m = 0; m < cityPickerList.size(); m++) {
            ArrayList<AddMerchantCityPickerBean.CityBean> cityList1 = new ArrayList<>();
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> country_AreasList1 = new ArrayList<>();
            for (int i = 0; i < cityPickerList.get(m).getChildren().size(); i++) {
                cityList1.add(cityPickerList.get(m).getChildren().get(i));
                ArrayList<AddMerchantCityPickerBean.CountryBean> country_list = new ArrayList<>();
                if (cityPickerList.get(m).getChildren().get(i).getChildren() != null && cityPickerList.get(m).getChildren().get(i).getChildren().size() != 0) {
                    for (int c = 0; c < cityPickerList.get(m).getChildren().get(i).getChildren().size(); c++) {
                        country_list.add(cityPickerList.get(m).getChildren().get(i).getChildren().get(c));
                    }
                } else {
                    country_list.add(null);
                }
                country_AreasList1.add(country_list);
            }
            // Entries are appended to the existing lists, one per province, in the order of the
            // input list.
            cityList.add(cityList1);
            // When the loop ends, message code 55564 is sent to cityHandler, which is the case it
            // matches to hand the lists over on the UI thread.
            countryList.add(country_AreasList1);
        }
        // 通过Handler通知主线程解析完成
        cityHandler.sendEmptyMessage(55564);
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePickers() {

        // 开始时间选择器，可选范围截至昨天
        Calendar selectedDate1 = Calendar.getInstance();
        // Yesterday is the last date the start picker allows.
        selectedDate1.add(Calendar.DATE, -1);

        Calendar startDate1 = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and month 11, used below, is
        // December.
        startDate1.set(1900, 0, 1);

        Calendar endDate1 = Calendar.getInstance();
        endDate1.set(2099, 11, 31);

        // Start picker: year, month and day columns only, laid out by bindStartPickerView, with
        // the range from 1900 up to yesterday.
        startDatePicker = new TimePickerView.Builder(this, (date, v) -> {
            onStartDateSelected(date, v);
        })
                .setLayoutRes(R.layout.custom_pickerview_time, this::bindStartPickerView)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRangDate(startDate1, selectedDate1)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.common_tip_color))
                .setBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setBackgroundId(0)
                .build();
        // The builder's setDate(now) lies after the end of the range, so the initial selection is
        // reset to yesterday.
        startDatePicker.setDate(selectedDate1);
        // The start picker shares the layout with the end picker but hides the "long term" button.
        startDatePicker.findViewById(R.id.tv_time_pickerview_long).setVisibility(View.GONE);

        // 结束时间选择器，可选范围从今天开始
        selectedDate1.add(Calendar.DATE, 1);
        // selectedDate1 was moved forward one day just above, back to today, so the end picker's
        // range runs from today to the end of 2099.
        endDatePicker = new TimePickerView.Builder(this, (date, v) -> {
            onEndDateSelected(date, v);
        })
                .setLayoutRes(R.layout.custom_pickerview_time, this::bindEndPickerView)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRangDate(selectedDate1, endDate1)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.common_tip_color))
                .setBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setBackgroundId(0)
                .build();

    }

    /**
     * Taking a photo first requests CAMERA; CameraPermissionCallback dismisses the sheet whether
     * the request is granted or denied.
     */
    private void onPhotoPopupClick(DialogPlus dialog, View v) {
        int id = v.getId();
        if (id == R.id.take_photo_tv) {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new CameraPermissionCallback(this, dialog)).request();
        } else if (id == R.id.select_photo_tv) {
            openGallery();
            dialog.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    /**
     * "no" only closes the dialog; "yes" closes it and finishes the activity.
     */
    private void onExitDialogClick(DialogPlus dialog, View v) {
        int id = v.getId();
        if (id == R.id.no) {
            dialog.dismiss();
        } else if (id == R.id.yes) {
            dialog.dismiss();
            closePage();
        }
    }

    /**
     * Confirming opens the merchant record list for the same product and then finishes this page.
     */
    private void onPassDialogClick(DialogPlus dialog, View v) {
        int id = v.getId();
        if (id == R.id.tv_dialog_add_merchant_pass_confirm) {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("productId",  productId);
            bundle.putString("productName", productName);
            // The product id and name are passed so the record list opens on the same product.
            ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, bundle);
            closePage();
        }
    }

    /**
     * Static because it only closes its own dialog and touches no activity state.
     */
    private static void onNoPassDialogClick(DialogPlus dialog, View v) {
        int id = v.getId();
        if (id == R.id.tv_dialog_add_merchant_no_pass_confirm) {
            dialog.dismiss();
        }
    }

    /** 绑定结束时间选择器视图 */

    private void bindEndPickerView(View v) {
        // The custom layout's cancel and confirm buttons replace the picker's built-in ones, so
        // they must be wired by hand.
        v.findViewById(R.id.tv_time_pickerview_cancel)
                .setOnClickListener(view -> onEndPickerCancel(view));
        v.findViewById(R.id.tv_time_pickerview_submit)
                .setOnClickListener(view -> onEndPickerSubmit(view));
        // 是否选择为长期
        v.findViewById(R.id.tv_time_pickerview_long)
                .setOnClickListener(view -> onEndPickerLong(view));
    }

    private void onEndPickerCancel(View view) {
        endDatePicker.dismiss();
    }

    private void onEndPickerSubmit(View view) {
        // returnData delivers the current wheel selection to the builder's listener,
        // onEndDateSelected, before the picker closes.
        endDatePicker.returnData();
        endDatePicker.dismiss();
    }

    /**
     * Tells the fragment at stepIndex that its validity has no end date instead of passing a Date.
     */
    private void onEndPickerLong(View view) {
        // 设置为长期
        switch (stepIndex) {
            case 0:
                basicsFragment.setLongTermIdCardEnd();
                break;
            case 1:
                paymentFragment.setLongTermValid();
                break;
            case 2:
                signFragment.setLongTermValid();
                break;
        }
        endDatePicker.dismiss();
    }

    /**
     * The date goes to the fragment at stepIndex both as a yyyy-MM-dd string and as a Date.
     */
    private void onEndDateSelected(Date date, View v) {
        String dateString = formatDate(date);
        switch (stepIndex) {
            case 0:
                basicsFragment.setIdCardEndDate(dateString, date);
                break;
            case 1:
                paymentFragment.setEndDate(dateString, date);
                break;
            case 2:
                signFragment.setEndDate(dateString, date);
                break;
        }
    }

    /**
     * 绑定开始时间选择器视图
     */
    private void bindStartPickerView(View v) {
        // Like bindEndPickerView but without the "long term" button, which the start picker hides.
        v.findViewById(R.id.tv_time_pickerview_cancel)
                .setOnClickListener(view -> onStartPickerCancel(view));
        v.findViewById(R.id.tv_time_pickerview_submit)
                .setOnClickListener(view -> onStartPickerSubmit(view));
    }

    private void onStartPickerCancel(View view) {
        startDatePicker.dismiss();
    }

    private void onStartPickerSubmit(View view) {
        // Delivers the selection to onStartDateSelected, then closes the picker.
        startDatePicker.returnData();
        startDatePicker.dismiss();
    }

    /**
     * Index 0 sets the ID card start date, 1 the payment begin date and 2 the sign begin date.
     */
    private void onStartDateSelected(Date date, View v) {
        String dateString = formatDate(date);
        switch (stepIndex) {
            case 0:
                basicsFragment.setIdCardStartDate(dateString, date);
                break;
            case 1:
                paymentFragment.setBeginDate(dateString, date);
                break;
            case 2:
                signFragment.setBeginDate(dateString, date);
                break;
        }
    }

    /**
     * 格式化日期
     */
    private String formatDate(Date date) {
        // 按照yyyy-MM-dd格式格式化日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A new formatter is built per call with the default locale, giving a string such as
        // four-digit year, two-digit month and day joined by hyphens.
        return simpleDateFormat.format(date);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the text both through ToastUtils and through the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Exposes stepIndex to outside callers.
     */
    public int getStepIndex() {
        return stepIndex;
    }

    /**
     * 显示图片选择弹窗
     *
     * @param type 图片类型
     */
    public void showPhotoDialog(int type) {
        // The type is kept so the image chosen later can be sent to OCR with it.
        selectType = type;
        photoSelectDialog.show();
    }

    /**
     * 跳转拍照页
     */
    public void openCapture() {
        // Opens capture with request code 100; the result comes back in onActivityResult.
        CaptureActivity.startAction(GTAddMerchantActivity.this, CardType.TYPE_NORMAL_NO_IDENTIFY,
                MiniAppManager.getMiniAppDir(GTAddMerchantActivity.this), 100);
    }

    /**
     * 跳转图库
     */
    public void openGallery() {
        // Opens the album with request code 101; handled in onActivityResult.
        BitmapUtils.openAlbum(GTAddMerchantActivity.this, 101);
    }

    /**
     * 显示城市列表
     *
     * @param list 城市列表
     */
    @Override
    public void showCityList(List<AddMerchantCityPickerBean> list) {
        // On a null or empty list the basics fragment never gets area data, because no parsing
        // starts.
        if (list == null || list.size() == 0) {//未初始化
            showMessage("城市列表初始化失败");
            return;
        }
        // 启动线程解析城市列表
        startCityParsing(list);
    }

    /**
     * 图片处理完成后进行OCR识别
     */
    @Override
    public void showCityError(String path) {
        // Called with the path of a processed image; a nonzero selectType sends it to OCR with
        // that type.
        if (selectType != 0) {
            uploadOcrImage(path, selectType);
        }
    }

    /**
     * 设置开始时间选择器的日期并显示
     */
    public void setStartDate(Calendar calendar) {
        // Callers pass the date to show first; the picker's range still limits what can be chosen.
        startDatePicker.setDate(calendar);
        startDatePicker.show();
    }

    /**
     * 设置结束时间选择器的日期并显示
     */
    public void setEndDate(Calendar calendar) {
        endDatePicker.setDate(calendar);
        endDatePicker.show();
    }

    public void uploadOcrImage(String path, int type) {
        selectType = type;
        // The result comes back through showOcrResult with the same type.
        mPresenter.recognizeIdCard(path, type, productId);
    }

    /**
     * 显示未通过弹框
     */

    @Override
    public void showError(String msg) {
        // Shows the message in the non-cancelable dialog until its confirm button is pressed.
        noPassText.setText(msg);
        noPassDialog.show();
    }

    /**
     * 显示商户信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showMerchantDetail(GTMerchantRecordDetailBean merchantRecordDetail) {
        // The record is kept so the following steps and the upload page start from the loaded
        // data.
        this.merchantRecordDetail = merchantRecordDetail;
        basicsFragment.fillRecord(merchantRecordDetail);
        paymentFragment.showRecordDetail(merchantRecordDetail);
        // The sign fragment exists only for choiceType 1 or 3, matching the check in
        // initFragments.
        if (choiceType == 1 || choiceType == 3) {
            signFragment.fillRecordBean(merchantRecordDetail);
        }
        TextView textView = findViewById(R.id.toolbar_title);
        // The title is rewritten with the record's own type name, replacing the one built from the
        // intent.
        textView.setText("新增" + merchantRecordDetail.getTypeName() + " - " + productName);

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    /**
     * 关闭页面
     */
    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showImage(String msg, int type) {
        // Only type 9559 is passed on, to the basics fragment; other types are ignored here.
        if (type == 9559) {
            basicsFragment.setHandImage(type, msg);
        }
    }

    @Override
    public void showOcrResult(OCRResultBean bean, int type) {
        // OCR results of types 9557 and 9558 go to the basics fragment; others are ignored.
        if (type == 9557 || type == 9558) {
            basicsFragment.onOcrResult(type, bean);
        }
    }

    @Override
    public void showStatusCode(Integer code) {
        // The presenter's success callback after a save. A non-null code becomes the merchantId
        // for later saves.
        if (code != null) {
            merchantId = code;
        }
        // After the basics save, the payment fragment is refilled from the record saved at step 0.
        if (stepIndex == 0) {
            paymentFragment.showRecordDetail(merchantRecordDetail);
        } else if (stepIndex == 1) {
            // For three-step types the payment step is the last here, so the upload page opens.
            // The return leaves stepIndex unchanged.
            if (choiceType == 0 || choiceType == 5) {//提交成功，跳转上传资料页
                Bundle bundle = new Bundle();
                bundle.putInt("merchantId", merchantId);
                bundle.putInt("choiceType", choiceType);
                bundle.putString("titleName", ((TextView) findViewById(R.id.toolbar_title)).getText().toString());
                bundle.putSerializable("merchantRecordDetailBean", merchantRecordDetail);
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);
                ActivityNavigator.startCheckedWithExtras(GTUploadActivity.class, bundle);
                return;
            }else{
                // For four-step types the sign fragment gets the record before it is shown.
                signFragment.fillRecordBean(merchantRecordDetail);
            }

        } else if (stepIndex == 2) {//提交成功，跳转上传资料页
            Bundle bundle = new Bundle();
            bundle.putInt("merchantId", merchantId);
            bundle.putInt("choiceType", choiceType);
            bundle.putString("titleName", ((TextView) findViewById(R.id.toolbar_title)).getText().toString());
            bundle.putSerializable("merchantRecordDetailBean", merchantRecordDetail);
            bundle.putInt("productId", productId);
            bundle.putString("productName", productName);
            ActivityNavigator.startCheckedWithExtras(GTUploadActivity.class, bundle);
            return;
        }
        // Pre-increment: from step 0 this makes stepIndex 1 and shows fragments.get(1). The header
        // then follows.
        FragmentUtils.showHide(++stepIndex, fragments);
        updateStepText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned URI whose path contains "video" is rejected before it is read as an image.
        if (data != null && data.getData() != null && data.getData().getPath() != null && data.getData().getPath().contains("video")) {
            // 视频文件处理
            showMessage("不支持视频文件");
            return;
        }
        Uri uri = null;
        // 101 is the gallery and 100 is capture. Any other code, or a result that is not OK,
        // leaves uri null and returns early.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                uri = BitmapUtils.getResultUri(data);
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    uri = Uri.fromFile(cameraFile);
                } else {
                    // The capture screen returns its saved file path in the "imagePath" extra.
                    String filePath = data.getExtras().getString("imagePath");
                    uri = Uri.fromFile(new File(filePath));
                }
            }
        }
        if (uri == null) {
            return;
        }
        String path = FileUtils2.getPathFromUri(getApplicationContext(), uri);
        // The presenter uploads the image; its reply later reaches showCityError or showImage.
        mPresenter.uploadImage(path, this);
    }


    @Override
    public void onBackPressed() {
        // The system back key goes through the step logic instead of finishing at once.
        goPrevStep();
    }

    /**
     * 确认退出 - 弹窗
     */
    private void confirmExit() {
        // If no merchant name was entered there is nothing to lose, so the page closes without
        // asking.
        boolean b = basicsFragment.isMerchantNameEmpty();
        if (b) {
            closePage();
        } else {
            exitTipDialog.show();
        }
    }

    /**
     * 上一步
     */
    private void goPrevStep() {
        if (stepIndex > 0) {
            if (stepIndex == 1) {
                // Collects the payment data without checks so input survives going back; step 0
                // has nothing before it, so it is not collected.
                merchantRecordDetail = paymentFragment.buildRecord(false);

            } else if (stepIndex == 2) {
                merchantRecordDetail = signFragment.collectRecordBean(false);
            }
            // Pre-decrement: from step 2 this shows fragments.get(1).
            FragmentUtils.showHide(--stepIndex, fragments);
            updateStepText();
        } else {
            confirmExit();

        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed so a parse that finishes late does not reach the fragment
        // after destroy.
        super.onDestroy();
        // 移除未处理的消息
        if (cityHandler != null) {
            cityHandler.removeCallbacksAndMessages(null);
        }
        // Each dialog and picker still showing is dismissed so none stays attached to the finished
        // activity.
        if (noPassDialog != null) {
            if (noPassDialog.isShowing()) {
                noPassDialog.dismiss();
            }
        }
        if (passDialog != null) {
            if (passDialog.isShowing()) {
                passDialog.dismiss();
            }
        }

        if (photoSelectDialog != null) {
            if (photoSelectDialog.isShowing()) {
                photoSelectDialog.dismiss();
            }
        }
        if (exitTipDialog != null) {
            if (exitTipDialog.isShowing()) {
                exitTipDialog.dismiss();
            }
        }
        // 释放日期选择器
        if (startDatePicker != null && startDatePicker.isShowing()) {
            startDatePicker.dismiss();
        }
        if (endDatePicker != null && endDatePicker.isShowing()) {
            endDatePicker.dismiss();
        }

        // 中断城市解析线程
        if (cityParseThread != null) {
            // Sends an interrupt to the parsing thread if one was started.
            cityParseThread.interrupt();
        }

    }

    /**
     * 保存数据
     *
     * @param isCheck true-检验，false-不检验
     */
    private void submitStep(boolean isCheck) {

        // Each fragment's collect method returns null when isCheck is true and a check fails; in
        // that case nothing is saved.
        if (stepIndex == 0) {
            merchantRecordDetail = basicsFragment.collectRecord(isCheck);

            if (merchantRecordDetail == null) {
                return;
            }
            // A type of -1 is filled from choiceType before the first save.
            if (merchantRecordDetail.getType() == -1) {
                merchantRecordDetail.setType(choiceType);
            }
            // The presenter answers through showStatusCode on success or showError on failure.
            mPresenter.saveMerchantBasics(merchantId, merchantRecordDetail, productId);
        } else if (stepIndex == 1) {
            merchantRecordDetail = paymentFragment.buildRecord(isCheck);
            if (merchantRecordDetail == null) {
                showMessage("您还有信息未填完");
                return;
            }
            mPresenter.saveMerchantSettle(merchantId, merchantRecordDetail, productId);
        } else if (stepIndex == 2) {
            merchantRecordDetail = signFragment.collectRecordBean(isCheck);
            if (merchantRecordDetail == null) {
                showMessage("您还有信息未填完");
                return;
            }

            mPresenter.saveMerchantLicense(merchantId, merchantRecordDetail, productId);
        }
    }

    /**
     * Case 2 is only reached by four-step types, so it has no three-step variant.
     */
    private void updateStepText() {
        switch (stepIndex) {
            case 0:
                if (choiceType == 0 || choiceType == 5) {
                    tvAddMerchantPageDown.setText("下一步（1 / 3）");
                    ivAddMerchantTitle.setImageResource(R.mipmap.img_3step_one);
                } else {
                    tvAddMerchantPageDown.setText("下一步（1 / 4）");
                    ivAddMerchantTitle.setImageResource(R.mipmap.img_4step_one);
                }
                break;
            case 1:
                if (choiceType == 0 || choiceType == 5) {
                    tvAddMerchantPageDown.setText("下一步（2 / 3）");
                    ivAddMerchantTitle.setImageResource(R.mipmap.img_3step_two);
                } else {
                    tvAddMerchantPageDown.setText("下一步（2 / 4）");
                    ivAddMerchantTitle.setImageResource(R.mipmap.img_4step_two);
                }
                break;
            case 2:
                tvAddMerchantPageDown.setText("下一步（3 / 4）");
                ivAddMerchantTitle.setImageResource(R.mipmap.img_4step_three);
        }
    }

    /**
     * Bound to the toolbar back button and two more ids. Each click hides the keyboard, and only
     * the page-down button goes on to save.
     */
    @OnClick({R.id.toolbar_back, 2131364229, 2131364265})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(view);
        // Repeated taps on the same id that ThrottleGuard reports are ignored.
        if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
            return;
        }

        if (view.getId() == R.id.tv_add_merchant_page_down) {
            // Saves the current step with checks on; moving forward waits for the presenter's
            // reply.
            submitStep(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only logs; no form state is written to the bundle.
        super.onSaveInstanceState(outState);
        LogUtils.d("系统重新回收---->onSaveInstanceState(Bundle outState)");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtils.d("系统重新回收---->onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState)");

    }

    /**
     * 拍照权限回调类
     */
    static class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
        /**
         * Holds the activity and the sheet so either permission outcome can act on the activity
         * and close the sheet.
         */
        final GTAddMerchantActivity activity;
        final DialogPlus dialog;

        CameraPermissionCallback(GTAddMerchantActivity activity, DialogPlus dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onDenied() {
            // Denial shows a hint and closes the sheet without opening the camera.
            activity.showMessage("请开启相关权限");
            dialog.dismiss();
        }

        @Override
        public void onGranted() {
            // Grant opens the capture screen (request 100) and closes the sheet.
            activity.openCapture();
            dialog.dismiss();
        }
    }
}
