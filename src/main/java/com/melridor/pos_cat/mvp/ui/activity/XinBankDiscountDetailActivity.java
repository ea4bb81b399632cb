/*
 * Shows one bank discount and lets the user share it as a picture. initData reads the discount id
 * from the launching intent, builds the share dialog, then asks the presenter to load the detail.
 * The presenter calls showDiscountDetail, which fills both the screen and the share card. The
 * share card container is drawn to a bitmap that is either handed to ShareUtil for WeChat or
 * written to the gallery on a worker thread, and a Handler message then closes the loading dialog
 * on the main thread.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountDetailBean;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountDetailPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.utils.Preconditions;

import app.component.AppComponent;

import app.contract.XinBankDiscountView;

import app.di2.XinBankDiscountDetailComponent;

import app.util.FileUtils2;
import app.util.ShareUtil;

public class XinBankDiscountDetailActivity extends MyBaseActivity<XinBankDiscountDetailPresenter> implements XinBankDiscountView {

    @BindView(R.id.tv_xin_bank_discount_bank_name)
    TextView tvXinBankDiscountBankName;
    @BindView(R.id.tv_bank_discount_content)
    TextView tvBankDiscountContent;
    @BindView(R.id.tv_bank_discount_end_time)
    TextView tvBankDiscountEndTime;
    @BindView(R.id.tv_bank_discount_start_time)
    TextView tvBankDiscountStartTime;
    @BindView(R.id.tv_can_use_count)
    TextView tvCanUseCount;
    @BindView(R.id.tv_bank_discount_remark)
    TextView tvBankDiscountRemark;

    DialogPlus shareDialog;
    RelativeLayout shareListContainer;
    //微信好友
    ImageView wxPersonImage;
    //朋友圈
    ImageView wxCircleImage;
    //保存按钮
    ImageView saveImage;
    //显示名称
    TextView showNameText;
    //邀请码
    TextView referKeyText;
    //用户头像
    ImageView userHeadImage;
    //二维码
    ImageView qrCodeImage;
    //银行名称
    TextView shareBankNameText;
    //优惠内容
    TextView shareContentText;
    //到期时间
    TextView shareEndTimeText;
    //生效时间
    TextView shareStartTimeText;
    //可用次数
    TextView shareCanUseCountText;
    //备注说明
    TextView shareRemarkText;

    /**
     * Handler() with no looper attaches to the thread that builds the activity. This lets the save
     * thread's message 2 hide the loading dialog and show the toast on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2){
                hideLoading();
                showToastMessage("保存成功");
            }
        }
    };

    @Override
    public void showDiscountDetail(XinBankDiscountDetailBean response) {
        tvXinBankDiscountBankName.setText(response.getActivityBankName());
        tvBankDiscountContent.setText(response.getContent());

        tvBankDiscountEndTime.setText(response.getExpiryDate());
        tvBankDiscountStartTime.setText(response.getStartTime());
        tvCanUseCount.setText(response.getEffectiveQuota());
        tvBankDiscountRemark.setText(response.getRemark());


        shareBankNameText.setText(response.getActivityBankName());
        shareContentText.setText(response.getContent());

        shareEndTimeText.setText(response.getExpiryDate());
        shareStartTimeText.setText(response.getStartTime());
        shareCanUseCountText.setText(response.getEffectiveQuota());
        shareRemarkText.setText(response.getRemark());
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("优惠详情");
        // The intent must carry extras, or getExtras() returns null here. A missing "id" key makes
        // getInt return 0.
        int id = this.getIntent().getExtras().getInt("id");

        //初始化分享
        initShareView();

        // This is called only after initShareView, so the share card views already exist when the
        // result reaches showDiscountDetail.
        mPresenter.loadDiscountDetail(id);
    }

    private void initShareView(){
        // The dialog is built once with a transparent background and reused for every share tap.
        // Its views are looked up through the dialog rather than the activity layout.
        shareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_xin_bank_discount_detail_share))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onShareDialogClick(dialog,view);
                }).create();
        shareListContainer = (RelativeLayout) shareDialog.findViewById(R.id.rl_xin_bank_discount_share_list_container);
        wxCircleImage = (ImageView) shareDialog.findViewById(R.id.iv_wx_circle);
        saveImage = (ImageView) shareDialog.findViewById(R.id.iv_save);
        wxPersonImage = (ImageView) shareDialog.findViewById(R.id.iv_wx_person);
        qrCodeImage = (ImageView) shareDialog.findViewById(R.id.iv_qr_code);
        showNameText = (TextView) shareDialog.findViewById(R.id.tv_show_name);
        referKeyText = (TextView) shareDialog.findViewById(R.id.tv_refer_key);
        userHeadImage = (ImageView) shareDialog.findViewById(R.id.iv_user_head);
        shareBankNameText = (TextView) shareDialog.findViewById(R.id.tv_xin_bank_discount_share_bank_name);
        shareContentText = (TextView) shareDialog.findViewById(R.id.tv_bank_discount_share_content);
        shareEndTimeText = (TextView) shareDialog.findViewById(R.id.tv_bank_discount_share_end_time);
        shareStartTimeText = (TextView) shareDialog.findViewById(R.id.tv_bank_discount_share_start_time);
        shareCanUseCountText = (TextView) shareDialog.findViewById(R.id.tv_can_use_share_count);
        shareRemarkText = (TextView) shareDialog.findViewById(R.id.tv_bank_discount_share_remark);


        showNameText.setText(UserEntity.getUser().getShowName());
        referKeyText.setText(UserEntity.getUser().getReferKey());
        // An empty icon string falls back to the bundled default head portrait. Otherwise the icon
        // value is handed to Glide to load.
        Glide.with(this).load(UserEntity.getUser().getIcon().equals("") ? R.mipmap.img_headportrait_nor : UserEntity.getUser().getIcon()).into(userHeadImage);
        Resources res = getResources();
        BitmapDrawable bmp = (BitmapDrawable) res.getDrawable(R.mipmap.ic_launcher);
        Bitmap logoBitmap = bmp.getBitmap();//通过Resource加载需要显示的图标
        // The QR code encodes the H5 invite prefix followed by the user's refer key, with the
        // launcher icon as its logo. It is drawn black on white at 34 dp converted to pixels, for
        // example 102 px at a density of 3.
        Bitmap bitmap = cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(Constants.H5_INVITE+ UserEntity.getUser().getReferKey(), ConvertUtils.dp2px(34), Color.BLACK, Color.WHITE, logoBitmap);
        Glide.with(this).load(bitmap).into(qrCodeImage);


        wxPersonImage.setOnClickListener(this::onWxPersonClick);
        wxCircleImage.setOnClickListener(this::onWxCircleClick);
        saveImage.setOnClickListener(this::onSaveClick);
    }

    private static void onShareDialogClick(DialogPlus dialog, View clickedView) {
        int id = clickedView.getId();
    }

    /**
     * Converts the share card container, which holds user info, QR code and discount fields, to a
     * bitmap. ShareUtil gets false here and true in shareToWxCircle, which is how the two targets
     * differ.
     */
    private void shareToWxPerson(){
        //分享到微信好友
        ShareUtil.shareBitmapToWeChat(this,false, ImageUtils.view2Bitmap(shareListContainer));
    }
    private void onWxPersonClick(View view) {
        // The share runs on a new thread each tap, so the tap handler returns at once.
        new Thread(XinBankDiscountDetailActivity.this::shareToWxPerson).start();
    }

    private void shareToWxCircle(){
        //分享到朋友圈
        ShareUtil.shareBitmapToWeChat(this,true, ImageUtils.view2Bitmap(shareListContainer));
    }
    private void onWxCircleClick(View view) {
        new Thread(XinBankDiscountDetailActivity.this::shareToWxCircle).start();
    }

    /**
     * This runs on the worker thread started by onSaveClick. Message 2 goes out only after
     * saveBitmapAndNotify's gallery write returns, and the Handler then closes the dialog that
     * onSaveClick opened.
     */
    private void saveBitmapAndNotify(Bitmap bitmap){
        FileUtils2.saveBitmapToGallery(this,bitmap);
        //提示已保存
        handler.sendEmptyMessage(2);
    }

    private void onSaveClick(View view) {
        showLoadingDialog();
        // The bitmap is captured here before the thread starts, so only the gallery write runs off
        // the click thread.
        Bitmap bitmap = ImageUtils.view2Bitmap(shareListContainer);
        new Thread(() -> saveBitmapAndNotify(bitmap)).start();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xin_bank_discount_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this as the module gives the injected presenter this activity as its view.
        XinBankDiscountDetailComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        // The null check covers a tap before initData has built the dialog. The isShowing check
        // stops a second show while the dialog is already open.
        if(shareDialog != null && !shareDialog.isShowing()){
            shareDialog.show();
        }
    }
}
