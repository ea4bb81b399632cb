/*
 * Connects ProfitsDetailDayActivity to its layout. The constructor looks up eight views and stores
 * each in its matching activity field. It also attaches a click listener on
 * ll_profits_detail_day_product that calls onViewClicked. unbind nulls those fields, detaches the
 * listener and can run only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.melridor.im.R;

public class ProfitsDetailDayActivity_ViewBinding implements Unbinder {
    private ProfitsDetailDayActivity target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View productView;

    @UiThread
    public ProfitsDetailDayActivity_ViewBinding(final ProfitsDetailDayActivity target, View source) {
        this.target = target;

        View view;
        // This file imports the com.melridor.im R class, so the toolbar id is written unqualified.
        // Every other id is fully qualified to the pos_cat R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivProfitsDetailDayTitleBg = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.iv_profits_detail_day_title_bg, "field 'ivProfitsDetailDayTitleBg'", ImageView.class);
        target.rvProfitsDetailDay = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.rv_profits_detail_day, "field 'rvProfitsDetailDay'", RecyclerView.class);
        target.tvProfitsDetailDayProfitsMoney = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_profits_detail_day_profits_money, "field 'tvProfitsDetailDayProfitsMoney'", TextView.class);
        target.tvProfitsDetailDayProfitsGrade = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_profits_detail_day_profits_grade, "field 'tvProfitsDetailDayProfitsGrade'", TextView.class);
        target.tvProfitsDetailDayDateYear = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_profits_detail_day_date_year, "field 'tvProfitsDetailDayDateYear'", TextView.class);
        target.tvProfitsDetailDayDateMonth = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_profits_detail_day_date_month, "field 'tvProfitsDetailDayDateMonth'", TextView.class);
        target.pcProfitsDetailDayProduct = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.pc_profits_detail_day_product, "field 'pcProfitsDetailDayProduct'", PieChart.class);
        // The description string names the method this view is tied to, for the error thrown when
        // the view is missing.
        view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.ll_profits_detail_day_product, "method 'onViewClicked'");
        productView = view;
        // The debouncing listener drops further clicks that arrive in quick succession, so a fast
        // double tap opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitsDetailDayActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind call, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.ivProfitsDetailDayTitleBg = null;
        target.rvProfitsDetailDay = null;
        target.tvProfitsDetailDayProfitsMoney = null;
        target.tvProfitsDetailDayProfitsGrade = null;
        target.tvProfitsDetailDayDateYear = null;
        target.tvProfitsDetailDayDateMonth = null;
        target.pcProfitsDetailDayProduct = null;

        // Detaches the listener so the view no longer holds a reference back to the activity.
        productView.setOnClickListener(null);
        productView = null;
    }
}
