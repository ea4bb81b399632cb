/*
 * Lets the user pick one target from a list and move the merchant given in the intent extras to
 * it. initData reads the merchant id and name, attaches an adapter backed by businessList to the
 * RecyclerView, and asks the presenter to load the targets. The presenter hands them back through
 * showTransferBusinesses, which appends them and preselects the first row. Row taps toggle a
 * single selection that is held in selectedPosition and mirrored in the adapter. The done button
 * opens a confirmation dialog, and its yes button submits the merchant id with the selected item's
 * id.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.TransferBusinessView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.TransferBusinessBean;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TransferBusinessAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.Preconditions;

import app.di2.TransferBusinessComponentImpl;

import app.provider.TransferBusinessModule;

import app.component.AppComponent;

/**
 * 商户转移
 */
public class TransferBusinessActivity extends MyBaseActivity<TransferBusinessPresenter> implements TransferBusinessView {

    /**
     * Each annotated view is assigned by TransferBusinessActivity_ViewBinding when the layout is
     * bound, before initData runs.
     */
    @BindView(R.id.tv_transfer_name)
    TextView tvTransferName;
    @BindView(R.id.rl_done)
    RelativeLayout rlDone;
    @BindView(R.id.rv_transfer)
    RecyclerView rvTransfer;
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * This id comes from a different R class than the other views, so the toolbar is declared
     * under that package's resources.
     */
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;

    private String merchantName;
    /**
     * Holds -1 when the intent carries no id extra; the same value is used for both loading and
     * submitting.
     */
    private int merchantId;
    /**
     * The adapter is given this same list instance, so appending here and notifying the adapter is
     * enough to refresh the rows.
     */
    private List<TransferBusinessBean> businessList = new ArrayList<>();
    private TransferBusinessAdapter adapter;
    /**
     * A value of -1 means nothing is selected; it is kept equal to the position passed to the
     * adapter's setSelectedPosition.
     */
    private int selectedPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with this activity as the view and injects mPresenter,
        // which initData uses later.
        TransferBusinessComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new TransferBusinessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_business;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("转移商户");
        merchantName = getIntent().getStringExtra("business_transfer_merchant_name_data");
        merchantId = getIntent().getIntExtra("business_transfer_merchant_id_data", -1);
        // Swallows an IndexOutOfBoundsException raised during a layout pass and prints its stack
        // trace, so such a layout error does not crash the screen.
        rvTransfer.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new TransferBusinessAdapter(R.layout.item_transfer_business, businessList);
        rvTransfer.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemSelected(quickAdapter, view, position));
        // The result does not come back here; it arrives later through showTransferBusinesses.
        mPresenter.loadTransferBusinessList(merchantId);
    }

    /**
     * Tapping the selected row again clears the selection and disables done; tapping any other row
     * selects it. With row 2 selected, tapping 2 gives -1 and disables done, while tapping 0 gives
     * 0 and enables it.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        Log.d(TAG, "onItemClick bSelectedNo: " + position + "," + "bSelectedNo: " + selectedPosition);
        if (selectedPosition == position) {
            rlDone.setEnabled(false);
            selectedPosition = -1;
            this.adapter.setSelectedPosition(-1);
            // A full refresh redraws both the previously selected row and the new one.
            this.adapter.notifyDataSetChanged();
        } else {
            rlDone.setEnabled(true);
            selectedPosition = position;
            this.adapter.setSelectedPosition(position);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showTransferBusinesses(List<TransferBusinessBean> data) {
        // Appends to the list already held, so earlier entries stay in place.
        businessList.addAll(data);
        adapter.notifyDataSetChanged();
        // When the list is non-empty, row 0 becomes the default selection, so done can submit
        // without a tap.
        if (businessList.size() != 0) {
            selectedPosition = 0;
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideTransfer() {

    }

    /**
     * Yes dismisses the dialog and submits using businessList.get(selectedPosition). That index is
     * valid because the dialog is only opened when selectedPosition is 0 or more.
     */
    private void onTransferDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            dialog.dismiss();
            mPresenter.submitTransfer(merchantId, businessList.get(selectedPosition).getId());
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.rl_done, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_done:
                Log.d(TAG, "bSelectedNo: " + selectedPosition);
                // With no selection, the tap does nothing.
                if (selectedPosition >= 0) {
                    DialogPlus.newDialog(this)
                            .setContentHolder(new ViewHolder(R.layout.dialog_transfer_result_layout))
                            .setGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setContentBackgroundResource(R.color.public_color_transparent)
                            .setOnClickListener((dialog, view1) -> onTransferDialogClick(dialog, view1))
                            .create()
                            .show();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
