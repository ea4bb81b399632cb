/*
 * Shows one of two rankings, chosen by the "type" extra. Type 1 is the personal monthly earnings
 * ranking; any other value is yesterday's activated-machine ranking for the "product" extra.
 * initData stores rankType before initAdapter, which creates only the matching adapter over its
 * own list. It then calls loadRank(rankType). The reply arrives in showRankHome, which fills the
 * header from the user's own entry and replaces the matching list. rankType is the shared switch
 * for adapter choice, header wording and which list is refreshed.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.RankHomeView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;
import com.melridor.pos_cat.mvp.presenter.DiscoverRankPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.DiscoverRankListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.DiscoverRankMposListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.Preconditions;

import app.util.CommonFormatUtils;

import app.di2.DaggerDiscoverRankComponent;

import app.component.AppComponent;

/**
 * mpos和设备排名展示
 *
 */
public class DiscoverRankActivity extends MyBaseActivity<DiscoverRankPresenter> implements RankHomeView {
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_active_machine_num)
    TextView tvActiveMachineNum;
    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rv_rank_list)
    RecyclerView rvRankList;
    @BindView(R.id.tv_rank_date_text)
    TextView tvRankDateText;

    /**
     * Only one of these two lists is shown on a given screen, the one matching rankType.
     */
    private List<DiscoverRankHomeBean.ListBean> rankList = new ArrayList<>();//个人收益排行榜
    private List<DiscoverRankHomeBean.ListBean> mposList = new ArrayList<>();//MPOS排行榜

    /**
     * Only the adapter for the current rankType is created. The other adapter field stays null for
     * the activity's lifetime.
     */
    private DiscoverRankListAdapter rankListAdapter;//个人收益排行适配器
    private DiscoverRankMposListAdapter mposListAdapter;//mpos排行适配器

    //排行类型
    private int rankType = 1;

    /**
     * 结果展示适配器适配
     */
    private void initAdapter() {
        // Any IndexOutOfBoundsException thrown while laying out children is printed and swallowed
        // rather than crashing the screen.
        rvRankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // This reads rankType, so it must run after initData has taken the value from the intent.
        // Otherwise the default of 1 always selects the personal adapter.
        if (rankType == 1) {//个人排行
            rankListAdapter = new DiscoverRankListAdapter(R.layout.item_discover_rank_list, rankList);
            // 给列表设置空白界面(没有数据时显示)
            rankListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            rvRankList.setAdapter(rankListAdapter);
        } else {//mpos排行
            mposListAdapter = new DiscoverRankMposListAdapter(R.layout.item_discover_rank_list, mposList);
            // 给列表设置空白界面(没有数据时显示)
            mposListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            rvRankList.setAdapter(mposListAdapter);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRankHome(DiscoverRankHomeBean bean) {
        // A null bean is ignored. A non-null bean must carry a non-null getSelf(), which every
        // line below dereferences.
        if (bean == null) return;
        if (rankType == 1) { //个人排行
            // The personal amount goes through Double.valueOf and
            // CommonFormatUtils.formatCurrency, then gets the "元" suffix.
            tvActiveMachineNum.setText("个人收益：" + CommonFormatUtils.formatCurrency(Double.valueOf(bean.getSelf().getAmount())) + "元");
        } else {  //mpos排行
            tvActiveMachineNum.setText("激活机具：" + bean.getSelf().getActiveCount() + "台");
        }
        tvUserInfo.setText(bean.getSelf().getRealname() + " | " + bean.getSelf().getReferKey());
        // rowNo 0 shows "No.500+". Values above 20 gain a plus sign, so 35 gives "No.35+". Values
        // from 1 to 20 show as they are, so 7 gives "No.7".
        tvRankNum.setText(bean.getSelf().getRowNo() == 0 ? "No.500+" : "No." + (bean.getSelf().getRowNo() > 20 ? bean.getSelf().getRowNo() + "+" : bean.getSelf().getRowNo()));
        if (rankType == 1) {//个人排行
            // clear before addAll makes a reload replace the rows instead of appending.
            // bean.getList() must not be null, because addAll(null) throws.
            rankList.clear();
            rankList.addAll(bean.getList());
            // The same rankType check in initAdapter created this adapter, so it is non-null on
            // this branch.
            rankListAdapter.notifyDataSetChanged();
        } else {//mpos排行
            mposList.clear();
            mposList.addAll(bean.getList());
            mposListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // A missing "type" extra falls back to 1, the personal earnings ranking.
        rankType = getIntent().getIntExtra("type", 1);
        String product = getIntent().getStringExtra("product");
        if (rankType == 1) {
            setTitle("个人月收益排行榜");
            tvRankDateText.setText("月排行");
        } else {
            // product is only used in the title of the machine ranking. tvRankDateText keeps its
            // layout text on this branch.
            setTitle("昨日激活机具排行" + "-" + product);
        }
        //结果展示适配器适配
        initAdapter();
        // The presenter receives the same mode that chose the adapter, so the reply matches the
        // list being shown.
        mPresenter.loadRank(rankType);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_rank;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscoverRankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
}
