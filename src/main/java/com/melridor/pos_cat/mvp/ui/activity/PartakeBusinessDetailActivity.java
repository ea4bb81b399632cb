/*
 * Shows the details of one business. initData reads the business id and state from the intent,
 * styles the confirm button by state and asks the presenter to load the details. The presenter
 * answers through showBusinessDetail, which fills the header texts, the intro image and a
 * two-column grid of income grades and ratios. When there are no incomes it shows an empty view
 * instead. Pressing confirm posts the id and state on the event bus under "business_result" and
 * closes the screen.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.di.component.DaggerActivityComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.AdaptiveImageView_Height_Wrap_content;
import com.melridor.pos_cat.contract.view.PartakeBusinessDetailView;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessDetailBean;
import com.melridor.pos_cat.mvp.presenter.PartakeBusinessDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PartakeBusinessDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import app.component.AppComponent;

@Deprecated
public class PartakeBusinessDetailActivity extends MyBaseActivity<PartakeBusinessDetailPresenter> implements PartakeBusinessDetailView {
    @BindView(R.id.tv_pbd_business)
    TextView tvPbdBusiness;
    @BindView(R.id.tv_pbd_bonus)
    TextView tvPbdBonus;
    @BindView(R.id.tv_pbd_rule)
    TextView tvPbdRule;
    @BindView(R.id.iv_pbd_introduce)
    AdaptiveImageView_Height_Wrap_content ivPbdIntroduce;
    @BindView(R.id.rv_pbd_list)
    RecyclerView rvPbdList;
    @BindView(R.id.tv_pbd_confirm)
    TextView tvPdbConfirm;

    /**
     * Backing list shared with the adapter. fillIncomes changes it in place and then notifies, so
     * the list object itself must not be replaced.
     */
    private List<String> dataList = new ArrayList<>();
    private PartakeBusinessDetailAdapter adapter;
    /**
     * Both come from intent extras and are -1 when the extra is absent.
     */
    private int id;
    private int businessState;

    // Grid cells alternate between the grade label and its ratio
    private void fillIncomes(List<PartakeBusinessDetailBean.IncomesBean> incomes) {
        // Each income yields two entries, so with two columns one income fills one row. For grade
        // 3 and ratio 12.7 the row reads "V3" and "12/万", since the int cast drops the fraction.
        // Clearing first keeps a reload from appending to the previous list.
        dataList.clear();
        for (PartakeBusinessDetailBean.IncomesBean income : incomes) {
            dataList.add("V" + income.getIncomeGradeId());
            dataList.add((int) income.getBenefitRatio() + "/万");
        }
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // The header sits above the grid. The adapter is created here but attached to the
        // RecyclerView only when the first result arrives.
        adapter = new PartakeBusinessDetailAdapter(R.layout.item_pbd_list, dataList);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View headerView = mInflater.inflate(R.layout.item_header_pbd_list, null);
        adapter.addHeaderView(headerView);
        rvPbdList.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException during layout is printed instead of thrown, so that
                // layout pass ends without crashing the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBusinessDetail(PartakeBusinessDetailBean bean) {
        // A null bean, null incomes and an empty income list all show the empty view. In that case
        // the header texts and image keep whatever the layout gave them.
        if (bean == null || bean.getIncomes() == null || bean.getIncomes().size() == 0) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // The adapter is attached only if none is set yet, so repeated results reuse the same
            // adapter.
            if (rvPbdList.getAdapter() == null) rvPbdList.setAdapter(adapter);
        } else {
            if (rvPbdList.getAdapter() == null) rvPbdList.setAdapter(adapter);
            tvPbdBusiness.setText("业务名称：" + bean.getName());
            tvPbdBonus.setText("激活奖金：" + bean.getActiveMoney() + "/台");
            tvPbdRule.setText("积分规则：" + bean.getActivePoint() + "/商户");
            Glide.with(ivPbdIntroduce).load(bean.getDetailUrl()).into(ivPbdIntroduce);
            fillIncomes(bean.getIncomes());
        }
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
        // Throws NullPointerException on null despite the annotation, before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partake_business_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucent(this);
        setTitle("业务详情");
        // The adapter must exist before the presenter is asked to load, because showBusinessDetail
        // uses it.
        initAdapter();
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        businessState = intent.getIntExtra("state", -1);
        // Only state 1 gets the theme-colored join label. Every other value, including the -1
        // default, gets the red close label.
        if (businessState == 1) {
            tvPdbConfirm.setText("立即参选");
            tvPdbConfirm.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
        } else {
            tvPdbConfirm.setText("关闭业务");
            tvPdbConfirm.setBackgroundColor(Color.parseColor("#FF6868"));
        }
        // Loads by id even when the extra was missing and id is -1.
        mPresenter.loadPartakeBusinessDetail(id);
    }

    @OnClick(R.id.tv_pbd_confirm)
    public void onViewClicked() {
        // Result is posted as "id&state"
        String s = id + "&" + businessState;
        // For id 42 and state 1 the posted string is "42&1", so receivers of "business_result" get
        // both values in one string split by '&'. A missing extra shows up as -1 in it.
        EventBus.getDefault().post(s, "business_result");
        finish();
    }
}
