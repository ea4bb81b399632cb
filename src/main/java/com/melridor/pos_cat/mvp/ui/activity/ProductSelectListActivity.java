/*
 * Lists the business lines a user can choose from and opens BindBusinessActivity for the chosen
 * one. initData first shows a centred tip dialog, then wires the list, then asks the presenter to
 * load the lines. The presenter calls back into showDataTitles, which fills productList, the list
 * the adapter draws from. A tap on a row checks the line's status before it navigates anywhere.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.DataTitleView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.presenter.ProductSelectListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ProductSelectListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;

import app.di2.ProductSelectListComponentImpl;

import app.util.ActivityNavigator;

import com.blankj.utilcode.util.ToastUtils;

/**
 *
 * 选择所属业务线列表页
 */
public class ProductSelectListActivity extends MyBaseActivity<ProductSelectListPresenter> implements DataTitleView {

    /**
     * Filled in by the matching binding class when the view is bound, so it is usable from
     * initData onward.
     */
    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;

    private ProductSelectListAdapter productAdapter;

    /**
     * Passed to the adapter as its data, so a change here reaches the screen only after
     * notifyDataSetChanged. Only showDataTitles adds to it.
     */
    private List<DataTitleListBean> productList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide one, with this activity given as the
        // module, then injects into the activity.
        ProductSelectListComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout resource for this screen; nothing is inflated here.
        return R.layout.activity_product_select_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择所属业务");

        StatusBarUtil.setLightMode(this);

        //弹出框 —— 业务所属提示
        showProductTipDialog();

        // Must run before loadProductTitles, because showDataTitles writes through productAdapter,
        // which is only created here.
        initProductRecycler();

        //获取所有的业务线
        mPresenter.loadProductTitles();
    }

    //弹出框 —— 业务所属提示
    private void showProductTipDialog() {
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_select_product_tip))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onProductTipClick(dialog,view))
                .create()
                .show();
    }

    private void initProductRecycler(){
        //产品列表
        LinearLayoutManager productLayoutManager = new LinearLayoutManager(this){
            // Overrides layout so that a failed pass does not end the activity.
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is printed and swallowed, so
                // that layout pass ends without crashing the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        };

        rvProductList.setLayoutManager(productLayoutManager);
        productAdapter = new ProductSelectListAdapter(R.layout.item_product_select_list,productList);
        rvProductList.setAdapter(productAdapter);
        // The adapter's position is used directly as an index into productList, which is the
        // adapter's own data.
        productAdapter.setOnItemClickListener((adapter1, view, position) -> onProductItemClick(adapter1,view,position));
    }

    private static void onProductTipClick(DialogPlus dialog, View view) {

    }

    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A status of 0 only shows a toast and stays on this page; any other value navigates.
        if(productList.get(position).getProductStatus() == 0){//暂停拓展此业务
            showMessage("由于业务调整，已暂停拓展此业务，带来不便敬请谅解");
        }else {
            Bundle bundle = new Bundle();
            // Passes the line's id and name under the keys productId and productName.
            bundle.putInt("productId",productList.get(position).getProductId());
            bundle.putString("productName",productList.get(position).getProductName());
            ActivityNavigator.startCheckedWithExtras(BindBusinessActivity.class, bundle);
        }
    }

    @Override
    public void showDataTitles(List<DataTitleListBean> list) {
        // A null or empty result leaves productList untouched and shows the shared empty layout in
        // place of rows.
        if(list == null || list.size() == 0){//没有数据显示空布局

            View emptyView = LayoutInflater.from(this)
                    .inflate(R.layout.view_common_list_empty,null);

            productAdapter.setEmptyView(emptyView);

            // The adapter was already set in initProductRecycler, so this only reattaches it if
            // the RecyclerView lost it.
            if(rvProductList.getAdapter() == null){
                rvProductList.setAdapter(productAdapter);
            }

        }else {//有数据



            // Appends without clearing first, so a second callback adds its rows after the first
            // batch.
            productList.addAll(list);
            productAdapter.notifyDataSetChanged();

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
        // Shows the text through both ToastUtils and the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

}
