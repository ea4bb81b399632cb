/*
 * Renders payment methods with an icon, a name and a selection marker. The selected method may
 * also expand an extra panel: an info layout for id 3, or a nested two-column grid of split
 * options for ids 2 and 4. selectPayType makes the choice single-select across the list and
 * rebinds it. Tapping a split option marks it alone as selected in slipList and reports its payNum
 * to the listener. The balance shown beside id 1 is read at bind time, so setBalance must come
 * before a refresh. The image loader is fetched lazily in onCreateViewHolder.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PayListBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import me.jessyan.autosize.AutoSizeConfig;

import app.util.CommonFormatUtils;

import com.jess.arms.utils.ArmsUtils;

public class PayListAdapter extends BaseQuickAdapter<PayListBean.PayModelListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private AppComponent appComponent;
    /**
     * Shared by reference with every nested adapter built in setupSplitList, and selection flags
     * are written directly on these beans. The grid logic requires it to be non-null.
     */
    private List<PayListBean.SlipListBean> slipList;
    /**
     * Shown only in the name of the method with id 1. It stays 0 until setBalance is called.
     */
    private double balance;
    private OnPaySelectedListener listener;

    public PayListAdapter(int layoutResId, @Nullable List<PayListBean.PayModelListBean> data, List<PayListBean.SlipListBean> slipList) {
        super(layoutResId, data);
        this.slipList = slipList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.PayModelListBean item) {
        // Changes the process-wide AutoSize singleton on every bind, not just for this list.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

        ImageView ivPayIcon = helper.getView(R.id.iv_pay_icon);
        ImageView ivPaySelect = helper.getView(R.id.iv_pay_select);
        TextView tvPayName = helper.getView(R.id.tv_pay_name);
        View viewLine = helper.getView(R.id.view_line);

        imageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                        .url(item.getIcon())
                        .imageView(ivPayIcon)
                        .build());
        // The method with id 1 shows its name at 15 and then the formatted balance at 12 in grey.
        // Every other id shows the name alone.
        if (item.getId() == 1) {
            tvPayName.setText(new SpanUtils()
                    .append(item.getName())
                    .setFontSize(15, true)
                    .append("（当前余额¥" + CommonFormatUtils.formatCurrency(Double.valueOf(balance)) + "元）")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create());
        } else {
            tvPayName.setText(item.getName());
        }
        // A disabled method always shows the unable marker, whatever its isSelect flag says.
        if (item.isbEnable()) {
            if (item.isSelect()) {
                ivPaySelect.setImageResource(R.mipmap.btn_pay_select);
            } else {
                ivPaySelect.setImageResource(R.mipmap.btn_pay_nor);
            }
        } else {
            ivPaySelect.setImageResource(R.mipmap.btn_pay_unable);
        }

        // The divider is hidden only on the last data item. In a three-item list, that is index 2.
        if (getData().indexOf(item) == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        LinearLayout llMoneyInfo = helper.getView(R.id.ll_underline_money_type_info);
        RecyclerView rvPaySplitList = helper.getView(R.id.rv_pay_split_list);
        // When a selected method's id is not 2, 3 or 4, the panel visibilities are left as they
        // were. Unselected rows hide both panels.
        if (item.isSelect()) {
            if (item.getId() == 3) {
                llMoneyInfo.setVisibility(View.VISIBLE);
                rvPaySplitList.setVisibility(View.GONE);
            } else if (item.getId() == 2 || item.getId() == 4) {
                llMoneyInfo.setVisibility(View.GONE);
                // The grid appears only with at least two split options. A single option keeps it
                // hidden.
                if (slipList.size() > 1) {
                    // Each bind of a selected row builds a new nested adapter and layout manager
                    // over the same slipList.
                    setupSplitList(rvPaySplitList, slipList);
                    rvPaySplitList.setVisibility(View.VISIBLE);
                } else {
                    rvPaySplitList.setVisibility(View.GONE);
                }
            }
        } else {
            llMoneyInfo.setVisibility(View.GONE);
            rvPaySplitList.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public void setOnPaySelectedListener(OnPaySelectedListener listener) {
        this.listener = listener;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Only the given index ends up selected. With four methods and position 2, indexes 0, 1 and 3
     * are cleared. An out-of-range position clears all of them. The whole list is then rebound.
     */
    public void selectPayType(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    private void setupSplitList(RecyclerView rvPaySplitList, List<PayListBean.SlipListBean> slipList) {
        PaySplitMoneyListAdapter adapter = new PaySplitMoneyListAdapter(R.layout.item_pay_money_split_select, slipList);
        // An IndexOutOfBoundsException thrown while laying out the grid's children is caught and
        // printed instead of propagating.
        rvPaySplitList.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvPaySplitList.setAdapter(adapter);
        // Beans are compared by reference with the tapped one, so exactly one is flagged selected.
        // The grid is refreshed, and the tapped option's payNum is then passed to the listener if
        // one is set.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (PayListBean.SlipListBean bean : slipList) {
                if (bean == slipList.get(position)) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
            int payNum = slipList.get(position).getPayNum();
            if (listener != null) {
                listener.onPaySelected(payNum);
            }
        });
    }

    /**
     * Receives the payNum of the split option the user tapped. A listener is optional, and the
     * call is skipped when none is set.
     */
    public interface OnPaySelectedListener {
        void onPaySelected(int payNum);
    }
}
