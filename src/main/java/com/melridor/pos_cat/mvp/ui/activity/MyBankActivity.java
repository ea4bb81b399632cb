/*
 * Shows the user's bank card screen: the Dagger component injects this activity's dependencies
 * with a module built from it, the layout id is supplied, and the title and light status bar are
 * set. Each time the screen resumes it asks the presenter to load the bank info again. When
 * showBankInfo receives a card with a non-empty number, it replaces the no-card prompt with the
 * card details, the logo and background images, and a rounded coloured background. Tapping either
 * the add button or the change-bank row opens AddAndChangeBankActivity.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.BankView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.MyBankBean;
import com.melridor.pos_cat.mvp.presenter.MyBankPresenter;

import app.di2.DaggerMyBankComponent;
import app.provider.MyBankModule;
import app.util.ActivityNavigator;

import app.component.AppComponent;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * <p>描述：我的银行卡</p>
 */
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements BankView {
    @BindView(R.id.iv_bank_head_icon)
    ImageView ivBankHeadIcon;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_abbr)
    TextView tvBankAbbr;
    @BindView(R.id.tv_my_bank_number)
    TextView tvMyBankNumber;
    @BindView(R.id.rl_bank_info)
    RelativeLayout rlBankInfo;
    @BindView(R.id.iv_no_bank_img)
    ImageView ivNoBankImg;
    @BindView(R.id.tv_no_bank_tip)
    TextView tvNoBankTip;
    @BindView(R.id.btn_add_bank)
    Button btnAddBank;
    @BindView(R.id.rl_no_bank_tip)
    RelativeLayout rlNoBankTip;
    @BindView(R.id.iv_change_bank)
    ImageView ivChangeBank;
    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;
    @BindView(R.id.rl_change_bank)
    RelativeLayout rlChangeBank;
    @BindView(R.id.iv_bank_bg)
    ImageView ivBankBg;
    @BindView(R.id.iv_bank_bottom_icon)
    ImageView ivBankBottomIcon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyBankComponent
                .builder()
                .appComponent(appComponent)
                .myBankModule(new MyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的银行卡");
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on first creation, so coming back from
        // AddAndChangeBankActivity requests fresh data.
        mPresenter.loadBankInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        // The same text is shown twice: once as a short ToastUtils toast and once through the base
        // class's showToastMessage.
        showToastMessage(message);
    }

    @Override
    public void showBankInfo(MyBankBean myBankBean) {
        // A null bean, or one whose number is null or the empty string, leaves the no-card views
        // as they are.
        if (myBankBean != null && myBankBean.getNumber() != null && !myBankBean.getNumber().equals("")) {
            // Only the add button, the tip text and the image are hidden here, and rlNoBankTip
            // keeps its visibility. Nothing in this method brings these views back if a later call
            // has no number.
            btnAddBank.setVisibility(View.GONE);
            tvNoBankTip.setVisibility(View.GONE);
            ivNoBankImg.setVisibility(View.GONE);
            rlChangeBank.setVisibility(View.VISIBLE);
            tvBankName.setText(myBankBean.getBankName());
            tvBankAbbr.setText(myBankBean.getCode());
            tvMyBankNumber.setText(myBankBean.getNumberBlur());
            // Glide loads the logo and the background asynchronously and ties both requests to
            // this activity's lifecycle.
            Glide.with(this).load(myBankBean.getBankLogo()).into(ivBankHeadIcon);
            Glide.with(this).load(myBankBean.getBankBgImg()).into(ivBankBg);
            // 外圆角和内圆角的半径数组，各8个元素
            float[] outerR = new float[8];
            float[] innerR = new float[8];

            // 设置矩形的4个角的弧度
            int padingWidth= SizeUtils.dp2px(12.0F);
            // Each corner takes two values, an x radius and a y radius, so all eight entries get
            // the same pixel value. For example, 12 dp at a density of 3.0 is about 36 px for each
            // entry.
            for(int i = 0; i < 8; i++) {
                outerR[i] = padingWidth;
                innerR[i] = padingWidth;
            }
            // 继承自Drawable
            ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outerR,
                    (new RectF(0, 0, 0, 0)), innerR));
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
            // so getBankBgColor must return a parseable colour, such as a #RRGGBB value or a known
            // colour name.
            drawable.getPaint().setColor(Color.parseColor(myBankBean.getBankBgColor()));
            rlBankInfo.setBackground(drawable);
        }
    }


    @OnClick({R.id.btn_add_bank, R.id.rl_change_bank})
    public void onViewClicked(View view) {
        // Both ids lead to the same screen, and a click from any other view falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_add_bank:
            case R.id.rl_change_bank:
                ActivityNavigator.startActivity(AddAndChangeBankActivity.class);
                break;
        }
    }


}
