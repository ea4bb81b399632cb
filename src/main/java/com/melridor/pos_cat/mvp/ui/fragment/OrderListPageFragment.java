/*
 * Shows one page of orders for a status value, loads it in pages through the presenter, and sends
 * taps on an order or its buttons to the detail, payment, remittance or reorder screens. initData
 * reads the status argument, builds the adapter and the shared confirm dialog, then asks for page
 * 1 and wires refresh and load-more, which all reply through showOrderList. The adapter holds the
 * orders list itself, so each add, remove or status change is followed by notifyDataSetChanged.
 * Event-bus handlers for receipt, cancel and pay events remove the matching order or change its
 * status, depending on this page's status.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.OrderListView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.OrderListBean;
import com.melridor.pos_cat.mvp.presenter.OrderListPagePresenter;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderActivity;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmRemitMoneyActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.PayActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;
import com.melridor.pos_cat.mvp.ui.adapter.OrderListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import callback.OrderListAdapterListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.ThrottleGuard;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.OrderListPageComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderListPageFragment extends MyBaseFragment<OrderListPagePresenter> implements OrderListView {

    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;

    /**
     * Pages start at 1. Load-more increments this and refresh resets it, and showOrderList uses
     * pageIndex == 1 to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Page length sent to the presenter; a reply shorter than this marks the end of the list.
     */
    private int pageSize = 10;

    private OrderListAdapter adapter;
    /**
     * The adapter is given this same list, so it is changed in place and never replaced.
     */
    private List<OrderListBean> orders = new ArrayList<>();

    /**
     * One confirm dialog, built once in showConfirmDialog and reused for every receipt
     * confirmation.
     */
    private DialogPlus dialog;
    /**
     * selectedPosition, selectedOrderId and selectedGoodsName hold the order chosen for
     * confirmation from the moment the dialog opens until its yes button is pressed.
     */
    private int selectedPosition;
    private int selectedOrderId;
    private String selectedGoodsName = "";
    /**
     * Status filter read from the arguments in initData; the event handlers compare it with 0, 2
     * and -1 to decide whether to drop an order or change its status in place.
     */
    private int status;

    /**
     * Runs in initData before showConfirmDialog. Only the child view ids registered here send taps
     * to onOrderChildClick.
     */
    private void initRecyclerView() {
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderListAdapter(R.layout.item_order_list, orders);
        adapter.addChildClickViewIds(R.id.btn_confirm_receive, R.id.btn_purchase_again, R.id.view_multi_click);
        rvOrderList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onOrderClick);
        adapter.setListener(new OrderListAdapterListener(this));
        adapter.setOnItemChildClickListener(this::onOrderChildClick);
    }

    /**
     * Yes asks the presenter to remove the order saved in selectedPosition and selectedOrderId. If
     * ThrottleGuard reports a repeated tap it returns early and the dialog stays open. No only
     * closes the dialog.
     */
    private void onDialogButtonClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.yes:
                if (ThrottleGuard.shouldThrottle(v,getActivity())) {
                    return;
                }
                mPresenter.removeOrder(selectedPosition, selectedOrderId);
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
        }
    }

    /**
     * The position indexes orders directly, so the list must match what the adapter shows.
     */
    private void onOrderClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orders.get(position).getId());
        ActivityNavigator.startCheckedWithExtras(OrderDetailActivity.class, bundle);
    }


    private void onOrderChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_confirm_receive:
                // An order with status 2 gets the receipt prompt, and its id, position and goods
                // name are saved for onDialogButtonClick. Any other status starts a payment flow.
                if (orders.get(position).getStatus() == 2) {
                    selectedOrderId = orders.get(position).getId();
                    selectedPosition = position;
                    selectedGoodsName = orders.get(position).getGoodsName();
                    messageView.setText("确认已收货?");
                    dialog.show();
                } else {
                    OrderListBean details = orders.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", details.getId());
                    bundle.putInt("payModelId", details.getPayModelId());
                    // Title for the payment screens. With no items it is the order's own goods
                    // name, with one item that item's name, and otherwise the first item's name
                    // plus 等. For items A, B and C it is A等.
                    String goodName = details.getOrdersItemList().size() == 0 ? details.getGoodsName() : details.getOrdersItemList().size() == 1 ? details.getOrdersItemList().get(0).getGoodsName() : details.getOrdersItemList().get(0).getGoodsName() + "等";
                    bundle.putString("goodName", goodName);
                    // Pay model 3 opens the remittance confirmation screen with the amount, order
                    // number, reason and image. Other models open PayActivity when payNum is 0 or
                    // 1, or the split payment list when it is larger.
                    if (details.getPayModelId() == 3) {
                        bundle.putString("amount", CommonFormatUtils.formatPlainAmount(details.getPayAmount()));
                        bundle.putString("orderSn", details.getSn());
                        bundle.putString("failedReason", details.getReason());
                        bundle.putString("offlineImage", details.getOfflineImg());
                        ActivityNavigator.startCheckedWithExtras(ConfirmRemitMoneyActivity.class, bundle);
                    } else {
                        if (orders.get(position).getPayNum() <= 1) {
                            // Only the single-payment path puts payNum in its extras.
                            bundle.putInt("payNum", orders.get(position).getPayNum());
                            ActivityNavigator.startCheckedWithExtras(PayActivity.class, bundle);
                        } else {
                            ActivityNavigator.startCheckedWithExtras(PaySplitInfoListActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.btn_purchase_again:
                // This bundle variable stays in scope for the next case, which assigns a new
                // Bundle to it.
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orders.get(position).getId());
                // Reorder passes the original quantity as againGoodsNum.
                bundle.putInt("againGoodsNum", orders.get(position).getQuantity());
                ActivityNavigator.startCheckedWithExtras(CommitOrderActivity.class, bundle);
                break;
            case R.id.view_multi_click:
                bundle = new Bundle();
                bundle.putInt("orderId", orders.get(position).getId());
                ActivityNavigator.startCheckedWithExtras(OrderDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * Stores the status in the fragment arguments, which initData reads back and which Android
     * keeps when it recreates the fragment.
     */
    public static OrderListPageFragment newInstance(int status) {
        OrderListPageFragment fragment = new OrderListPageFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removal result from the event bus; the int is compared with order ids, not list positions.
     * Any open dialog is closed first. A status 2 page drops the order, and a status -1 page keeps
     * it but sets its status to 3. Other pages, or an id not in the list, change nothing.
     */
    @Override
    @Subscriber(tag = "order_list_remove")
    public void removePosition(int position) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (status == 2) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == position) {
                    orders.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (status == -1) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == position) {
                    orders.get(i).setStatus(3);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Cancel event: a status 0 page removes the order with this id, and a status -1 page sets that
     * order's status to 4.
     */
    @Subscriber(tag = "order_list_cancel")
    public void cancel(int position) {
        if (status == 0) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == position) {
                    orders.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if (status == -1) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == position) {
                    orders.get(i).setStatus(4);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    TextView messageView;

    /**
     * Builds the dialog from dialog_common_layout and keeps its message view. onOrderChildClick
     * sets that text before showing the dialog, so this must run before any child click.
     */
    void showConfirmDialog() {
        // gravity 17 is Gravity.CENTER
        dialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.dialog_common_layout)).setGravity(17).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener(this::onDialogButtonClick).create();
        messageView = (TextView) dialog.findViewById(R.id.message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through OrderListPageComponent, with this fragment as the view.
        OrderListPageComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance, because getArguments() returns null without
        // them.
        status = getArguments().getInt("status");
        initRecyclerView();
        showConfirmDialog();
        // First page request, sent before the refresh listener is set; its reply arrives in
        // showOrderList.
        mPresenter.loadOrderList(status, pageIndex, pageSize);
        srlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is raised before the request, so showOrderList sees the new page
                // number and appends.
                pageIndex++;
                mPresenter.loadOrderList(status, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadOrderList(status, pageIndex, pageSize);
            }
        });
    }

    @Override
    public void showLoading() {
        // The host activity shows the loading UI, and it must be a MyBaseActivity or the cast
        // fails.
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showOrderList(List<OrderListBean> o) {
        // Both finish calls run on every reply so no spinner stays active. setNoMoreData(false)
        // clears an earlier end-of-list flag before it is decided again.
        srlOrderList.finishLoadMore();
        srlOrderList.finishRefresh();
        srlOrderList.setNoMoreData(false);
        // Null or empty reply: page 1 clears the list, and later pages keep what is already
        // loaded. Because o is empty here, the size check holds whenever o is non-null, so only a
        // null reply leaves load-more on.
        if (o == null || o.size() == 0) {
            if (pageIndex == 1) {
                orders.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if (rvOrderList.getAdapter() == null) {
                rvOrderList.setAdapter(adapter);
            }
            if (o != null && o.size() < 10) {
                srlOrderList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A short page ends the list. With pageSize 10, a reply of 7 orders turns off further
            // load-more.
            if (o.size() < pageSize) {
                srlOrderList.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list; later pages append to it.
            if (pageIndex == 1) {
                orders.clear();
            }
            orders.addAll(o);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both handlers subscribe to net_error, and each only stops the refresh and load-more
     * animations. Neither changes pageIndex.
     */
    @Subscriber(tag = "net_error")
    public void stopRefresh(boolean error) {
        srlOrderList.finishRefresh();
        srlOrderList.finishLoadMore();
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        srlOrderList.finishLoadMore();
        srlOrderList.finishRefresh();
    }

    /**
     * Pay event: a status 0 page removes the paid order and shows a success toast. A status -1
     * page sets that order's status to 1.
     */
    @Subscriber(tag = "order_list_pay")
    public void paySuccess(int position) {
        if (status == 0) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == position) {
                    orders.remove(i);
                    adapter.notifyDataSetChanged();
                    showMessage("付款成功");
                    break;
                }
            }
        }
        if (status == -1) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == position) {
                    orders.get(i).setStatus(1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
