/*
 * Shows the user's coupons page by page, with a three-group filter panel and a two-step dialog
 * flow for exchanging one coupon. initData seeds the fixed two-entry "get" group, builds the
 * dialogs and coupon adapter, sets the refresh listener, then asks the presenter for the business
 * list and the first page. The overridden show methods below are where loaded data lands:
 * showBusinessList fills the other two filter groups, showCouponList fills or extends the list,
 * and showPage and showStatus update the count label and badge. Each filter group keeps a chosen
 * index and id. Confirming the panel copies them into saved ids (-999 for none) and reloads page
 * 1, while opening or closing the panel rebuilds the choices from those saved ids. pageNo is
 * shared by refresh, load-more, the filter and exchange reloads, and showCouponList, which reads
 * it to decide between replacing and appending.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CouponView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.AnimationComposer;
import com.melridor.pos_cat.app.view.RoundMessageView;
import com.melridor.pos_cat.app.view.Techniques;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;
import com.melridor.pos_cat.mvp.presenter.MyCouponListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyCouponListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MyCouponListProductAdapter;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.component.AppComponent;

import app.di2.DaggerMyCouponListComponent;

import app.provider.MyCouponListModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The overridden show methods are the CouponView callbacks that write loaded results into this
 * screen's views and lists.
 */
public class MyCouponListActivity extends MyBaseActivity<MyCouponListPresenter> implements CouponView {
    //兑换弹窗
    private DialogPlus choiceDialog, confirmDialog;
    @BindView(R.id.rmv_coupon_list_messages)
    RoundMessageView messageView;
    @BindView(R.id.ll_message_tip)
    LinearLayout llMessageTip;
    @BindView(R.id.rv_my_coupon_list)
    RecyclerView rvMyCouponList;
    @BindView(R.id.tv_my_coupon_list_count)
    TextView tvMyCouponListCount;
    @BindView(R.id.tv_my_coupon_list_exchange)
    TextView tvMyCouponListExchange;

    @BindView(R.id.srl_my_coupon_list)
    SmartRefreshLayout srlMyCouponList;

    @BindView(R.id.ll_my_coupon_list_title)
    LinearLayout llMyCouponListTitle;
    /**
     * Looked up once from choiceDialog and hidden whenever the tapped coupon has cashStatus 0.
     */
    private TextView moneyChoiceView;//兑换现金选项
    /**
     * Rewritten on every coupon tap with that coupon's amount, before the cash route can show it.
     */
    private TextView confirmMessageView;//是否兑换弹窗文字
    private int selectedCouponPosition;
    private MyCouponListAdapter couponAdapter;
    /**
     * Id of the last tapped coupon. It goes to PointExchangeConfirmActivity as the "id" extra, or
     * to exchangeCoupon on the cash route.
     */
    private int selectedCouponId;
    /**
     * Sent with every loadCouponList call, where null means no filter for that group. Grid taps
     * set them, reset clears them, and restoreSelections rebuilds them from the saved ids.
     */
    private Integer selectedFromId, selectedGetId, selectedCanId;
    /**
     * The three filter adapters are created only in setupProductRecyclers, so they stay null until
     * the business list first arrives. This is why restoreSelections checks each one for null.
     */
    private MyCouponListProductAdapter fromProductAdapter;
    private MyCouponListProductAdapter getProductAdapter;
    private MyCouponListProductAdapter canProductAdapter;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_my_coupon_list_product_from)
    RecyclerView rvMyCouponListProductFrom;
    @BindView(R.id.rv_my_coupon_list_product_get)
    RecyclerView rvMyCouponListProductGet;
    @BindView(R.id.rv_my_coupon_list_product_can)
    RecyclerView rvMyCouponListProductCan;
    /**
     * pageNo is 1-based and goes back to 1 on refresh, filter confirm, exchange result and
     * showCount. pageSize is sent with every request.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * couponList is the coupon adapter's backing list. Page 1 replaces its contents and later
     * pages append to it.
     */
    private List<MyCouponBean> couponList = new ArrayList<>();
    /**
     * fromProductList and canProductList each hold their own deep copy of the server business
     * list, so a selection flag in one group never marks the other. getProductList holds the two
     * local entries built in initData.
     */
    private List<PartakeBusinessBean> fromProductList = new ArrayList<>();
    private List<PartakeBusinessBean> getProductList = new ArrayList<>();
    private List<PartakeBusinessBean> canProductList = new ArrayList<>();
    /**
     * An index of -1 means nothing is chosen in that group. A saved id of -999 is the "none
     * confirmed" value written by updateFilterSelection and matched by restoreSelections.
     */
    private int selectedFromIndex = -1, couponCount, selectedGetIndex = -1, selectedCanIndex = -1,
            savedFromId = -999, savedGetId = -999, savedCanId = -999;
    @BindView(R.id.srl_my_coupon_list_filter_window)
    LinearLayout srlMyCouponListFilterWindow;
    /**
     * Tracks whether the filter panel is visible. toggleFilterWindow flips it and filter confirm
     * clears it.
     */
    boolean filterWindowShown;
    @BindView(R.id.tv_filter_machine_title)
    TextView tvFilterMachineTitle;
    private int pointCount;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_coupon_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("兑换券处理");
        //激活赠送
        PartakeBusinessBean partakeBusinessBean1 = new PartakeBusinessBean();
        partakeBusinessBean1.setId(0);
        partakeBusinessBean1.setProductName("激活赠送");
        getProductList.add(partakeBusinessBean1);
        PartakeBusinessBean partakeBusinessBean2 = new PartakeBusinessBean();
        partakeBusinessBean2.setId(1);
        partakeBusinessBean2.setProductName("余额购买");
        getProductList.add(partakeBusinessBean2);
        // The dialogs and adapter exist before any tap or response needs them. The two presenter
        // loads after initRefreshLayout start with every filter id still null, so the first page
        // is unfiltered.
        initDialog();
        initAdapter();
        initRefreshLayout();
        //初始化商品类型列表
        mPresenter.loadPartakeBusinesses();
        //兑换券列表
        mPresenter.loadCouponList(pageNo, pageSize, selectedFromId, selectedGetId, selectedCanId);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Refresh resets to page 1. Load-more increments pageNo before the request, so
        // showCouponList sees the number of the page it is receiving; if that page comes back
        // null, the number is stepped back.
        srlMyCouponList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.loadCouponList(pageNo, pageSize, selectedFromId, selectedGetId, selectedCanId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                mPresenter.loadCouponList(pageNo, pageSize, selectedFromId, selectedGetId, selectedCanId);
            }
        });
        //左右晃动
        AnimationComposer.with(Techniques.Shake)
                .duration(2000L)
                .repeat(-1)//无限执行
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .listener(new Animator.AnimatorListener() {
                    // The listener's callbacks are all empty. The shake on llMessageTip is set
                    // with repeat -1 and loops with no end handling.
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(llMessageTip);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app component and a module given this activity,
        // then injects this activity's fields, including mPresenter.
        DaggerMyCouponListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new MyCouponListModule(this))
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


    /**
     * Runs for the "net_error" EventBus tag and stops both the refresh and load-more indicators,
     * which are otherwise finished only in showCouponList.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean noNet) {
        srlMyCouponList.finishRefresh();
        srlMyCouponList.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown twice, once as a ToastUtils short toast and once through the base
        // class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showCount(int count) {
        // The count argument is not read. The call closes the confirm dialog if it is open, then
        // reloads page 1 with the current filter ids.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        pageNo = 1;
        mPresenter.loadCouponList(1, pageSize, selectedFromId, selectedGetId, selectedCanId);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showPage(int totalElements, int point) {//总条数
        // Stores both totals and writes the label, so totalElements 23 shows "共有23张".
        couponCount = totalElements;
        pointCount = point;
        tvMyCouponListCount.setText("共有" + totalElements + "张");
    }

    //展示兑换券列表
    @Override
    public void showCouponList(List<MyCouponBean> list) {
        // Both indicators are finished and the no-more-data flag is cleared first, so each
        // response starts from a state that can load more.
        srlMyCouponList.finishRefresh();
        srlMyCouponList.finishLoadMore();
        srlMyCouponList.setNoMoreData(false);
        // This early branch covers a null or empty page, and also a later page arriving while
        // couponList is still empty. For example, a null result with pageNo 3 steps pageNo back to
        // 2, while an empty page 1 clears the list and shows the empty view.
        if (list == null || list.size() == 0 || (couponList.size() == 0 && pageNo != 1)) {
            if (pageNo == 1) {
                couponList.clear();
                couponAdapter.notifyDataSetChanged();
            } else if (list == null) {
                // A failed later page is asked for again by the next load-more.
                pageNo--;
            }
            // The empty view is attached only once. The adapter is set on the RecyclerView lazily
            // here, not in initAdapter, so the list appears only after the first response.
            if (!couponAdapter.hasEmptyView()) {
                couponAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_coupon_list_empty, null));
            }
            if (rvMyCouponList.getAdapter() == null) {
                rvMyCouponList.setAdapter(couponAdapter);
            }
            // A non-null short page ends load-more. A null page leaves load-more enabled, so the
            // next pull can retry the stepped-back page.
            if (list != null && list.size() < 10) {
                srlMyCouponList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (rvMyCouponList.getAdapter() == null) {
            rvMyCouponList.setAdapter(couponAdapter);
        }
        // The threshold is 10, the same as pageSize. With a page of 7 items, load-more stops. With
        // exactly 10, one more load-more is allowed; if that page is empty it lands in the early
        // branch, keeps its page number and ends load-more there.
        if (list.size() < 10) {
            srlMyCouponList.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list and later pages are appended.
        if (pageNo == 1) {
            couponList.clear();
        }
        couponList.addAll(list);
        couponAdapter.notifyDataSetChanged();
        if (selectedFromIndex == -1 && selectedCanIndex == -1) {
            couponList.size();
        }
    }

    //展示业务商品列表
    @Override
    public void showBusinessList(List<PartakeBusinessBean> businessBeanList) {
        // 清空原有的列表并添加复制的数据
        fromProductList.clear();
        // Each group gets its own deep copy, so the From and Can groups hold distinct bean
        // objects. If a copy throws, the stack trace is printed and that group stays empty because
        // it was already cleared.
        try {
            fromProductList.addAll(deepCopy(businessBeanList));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // 清空原有的列表并添加新的数据
        canProductList.clear();
        try {
            canProductList.addAll(deepCopy(businessBeanList));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // 添加额外的数据项到新的列表中
        PartakeBusinessBean partakeBusinessBean = new PartakeBusinessBean();
        // The Can group alone gets one extra local entry with id -1, appended after the server
        // entries. Choosing it sends -1 as selectedCanId.
        partakeBusinessBean.setId(-1);
        partakeBusinessBean.setProductName("不可兑换");
        canProductList.add(partakeBusinessBean);
        // The three grids and their adapters are rebuilt each time the business list arrives, with
        // all of them wrapping the lists filled above.
        setupProductRecyclers();
    }

    /**
     * Runs for the "refresh_data_home_tip" EventBus tag and queries the coupon count only while a
     * user is logged in. The boolean argument is not read.
     */
    @Subscriber(tag = "refresh_data_home_tip")
    public void getDataTipNum(boolean emptyBundle) {
        if (UserEntity.isLogin())
            mPresenter.queryCouponCount();
    }

    //展示提示状态
    @Override
    public void showStatus(int txNum) {
        // A value of 0 or below hides both the badge and the tip row. Any positive value shows the
        // row with that number on the badge.
        if (txNum < 1) {
            messageView.setVisibility(View.GONE);
            llMessageTip.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setMessageNumber(txNum);
            llMessageTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        // The only effect is closing the confirm dialog when it is showing.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @OnClick({R.id.ll_message_tip, R.id.toolbar_right,
            R.id.ll_my_coupon_list_filter,
            R.id.tv_my_coupon_list_confirm, R.id.tv_my_coupon_list_reset,
            R.id.tv_my_coupon_list_exchange})
    public void onViewClicked(View view) {
        // When ThrottleGuard.shouldThrottle returns true for the tapped view id, the click is
        // dropped. The tip row and the toolbar button share one branch, which opens
        // ExchangeRecordActivity with isPoint set to true. Toggling the filter panel is not
        // throttled.
        switch (view.getId()) {
            case R.id.ll_message_tip:
            case R.id.toolbar_right://跳转到兑换记录列表
                if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPoint", true);
                ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity.class, bundle);
                break;
            case R.id.ll_my_coupon_list_filter:
                toggleFilterWindow();
                break;
            case R.id.tv_my_coupon_list_confirm://筛选确认
                if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                    return;
                }
                // The selection flags are copied into the saved ids before the panel hides, so the
                // next toggle shows them again. pageNo is reset before the load so showCouponList
                // treats the response as page 1.
                updateFilterSelection();
                srlMyCouponListFilterWindow.setVisibility(View.GONE);
                filterWindowShown = false;
                pageNo = 1;
                mPresenter.loadCouponList(1, pageSize, selectedFromId, selectedGetId, selectedCanId);
                break;
            case R.id.tv_my_coupon_list_reset://重置
                if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                    return;
                }
                // Reset clears the flags and the selected fields but leaves the saved ids and does
                // not reload. Unless confirm runs first, the next toggle's restoreSelections
                // re-selects the saved choices.
                if (selectedFromIndex != -1) {
                    PartakeBusinessBean partakeBusinessBean = fromProductList.get(selectedFromIndex);
                    partakeBusinessBean.setSelect(false);
                    fromProductList.set(selectedFromIndex, partakeBusinessBean);
                    fromProductAdapter.notifyDataSetChanged();
                    selectedFromIndex = -1;
                    selectedFromId = null;
                }
                if (selectedGetIndex != -1) {
                    PartakeBusinessBean partakeBusinessBean = getProductList.get(selectedGetIndex);
                    partakeBusinessBean.setSelect(false);
                    getProductList.set(selectedGetIndex, partakeBusinessBean);
                    getProductAdapter.notifyDataSetChanged();
                    selectedGetIndex = -1;
                    selectedGetId = null;
                }
                if (selectedCanIndex != -1) {
                    PartakeBusinessBean partakeBusinessBean = canProductList.get(selectedCanIndex);
                    partakeBusinessBean.setSelect(false);
                    canProductList.set(selectedCanIndex, partakeBusinessBean);
                    canProductAdapter.notifyDataSetChanged();
                    selectedCanIndex = -1;
                    selectedCanId = null;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is queried each time the screen returns to the foreground, which keeps the
        // badge from showStatus current.
        mPresenter.queryCouponCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the confirm dialog if it is still showing when the activity is destroyed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Page 1 is reloaded only when both codes equal 9527, the request code onPointMoneyChoice
        // uses to start PointExchangeConfirmActivity.
        super.onActivityResult(requestCode, resultCode, data);
        //积分兑换成功刷新我的券列表
        if (requestCode == 9527 && resultCode == 9527) {
            pageNo = 1;
            mPresenter.loadCouponList(1, pageSize, selectedFromId, selectedGetId, selectedCanId);
        }
    }

    /**
     * 初始化筛选商品列表
     */
    public void setupProductRecyclers() {
        // 设置布局管理器，这里使用GridLayoutManager
        rvMyCouponListProductFrom.setLayoutManager(new GridLayoutManager(this, 3) {
            // Three-column grid whose layout pass catches IndexOutOfBoundsException and prints it
            // instead of letting it propagate. The other two grids and the coupon list use the
            // same wrapper.
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvMyCouponListProductGet.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvMyCouponListProductCan.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // All three adapters share one item layout and wrap the activity's lists directly, so any
        // list change shows after notifyDataSetChanged.
        fromProductAdapter = new MyCouponListProductAdapter(R.layout.item_my_coupon_list_window, fromProductList);
        getProductAdapter = new MyCouponListProductAdapter(R.layout.item_my_coupon_list_window, getProductList);
        canProductAdapter = new MyCouponListProductAdapter(R.layout.item_my_coupon_list_window, canProductList);
        rvMyCouponListProductFrom.setAdapter(fromProductAdapter);
        rvMyCouponListProductGet.setAdapter(getProductAdapter);
        rvMyCouponListProductCan.setAdapter(canProductAdapter);
        // Single choice per group: a different previous item is unflagged, then the tapped item is
        // flagged and its id and index are stored. Tapping the chosen item again keeps it chosen.
        // For example, with index 2 chosen, tapping 0 unflags 2 and sets selectedFromIndex to 0.
        fromProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedFromIndex != -1 && selectedFromIndex != position) {
                PartakeBusinessBean partakeBusinessBean = fromProductList.get(selectedFromIndex);
                partakeBusinessBean.setSelect(false);
                fromProductList.set(selectedFromIndex, partakeBusinessBean);
            }
            PartakeBusinessBean partakeBusinessBean = fromProductList.get(position);
            partakeBusinessBean.setSelect(true);
            selectedFromId = partakeBusinessBean.getId();
            fromProductList.set(position, partakeBusinessBean);
            selectedFromIndex = position;
            adapter.notifyDataSetChanged();
        });
        // Same single-choice rule for the local get group, so selectedGetId becomes 0 or 1.
        getProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedGetIndex != -1 && selectedGetIndex != position) {
                PartakeBusinessBean partakeBusinessBean = getProductList.get(selectedGetIndex);
                partakeBusinessBean.setSelect(false);
                getProductList.set(selectedGetIndex, partakeBusinessBean);
            }
            PartakeBusinessBean partakeBusinessBean = getProductList.get(position);
            partakeBusinessBean.setSelect(true);
            selectedGetId = partakeBusinessBean.getId();
            getProductList.set(position, partakeBusinessBean);
            selectedGetIndex = position;
            adapter.notifyDataSetChanged();
        });
        // Same single-choice rule for the Can group, where the trailing local entry yields id -1.
        canProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedCanIndex != -1 && selectedCanIndex != position) {
                PartakeBusinessBean partakeBusinessBean = canProductList.get(selectedCanIndex);
                partakeBusinessBean.setSelect(false);
                canProductList.set(selectedCanIndex, partakeBusinessBean);
            }
            PartakeBusinessBean partakeBusinessBean = canProductList.get(position);
            partakeBusinessBean.setSelect(true);
            selectedCanId = partakeBusinessBean.getId();
            canProductList.set(position, partakeBusinessBean);
            selectedCanIndex = position;
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 对象深度复制
     */
    //创建一个通用的深拷贝方法，利用Java序列化机制来实现深拷贝。
    private static <T> List<T> deepCopy(List<T> original) throws IOException, ClassNotFoundException {
        // The whole list is written to an in-memory byte array and read back, which produces new
        // element objects, so the result shares no bean with the input. The cast back to List<T>
        // is unchecked.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //List中的对象必须实现Serializable，否则序列化时会抛出异常。
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(original);
        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bis);
        return (List<T>) ois.readObject();
    }

    /**
     * 初始化适配器
     */
    @SuppressLint("SetTextI18n")
    private void initAdapter() {
        // couponList is wrapped directly and the footer is added once here. The adapter is
        // attached to the RecyclerView later, in showCouponList.
        couponAdapter = new MyCouponListAdapter(R.layout.item_my_coupon_list, couponList);
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.footer_public_background, null);
        couponAdapter.addFooterView(footerView);
        rvMyCouponList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);
    }

    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes couponList directly. A cashStatus of 0 hides the cash option,
        // leaving only the point route and cancel.
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        selectedCouponPosition = position;
        MyCouponBean couponBean = couponList.get(position);
        if (couponBean.getCashStatus() == 0) {
            moneyChoiceView.setVisibility(View.GONE);
        } else {
            moneyChoiceView.setVisibility(View.VISIBLE);
        }
        selectedCouponId = couponBean.getId();
        //弹框提示
        confirmMessageView.setText("确认将价值" + Double.valueOf(couponBean.getAmount()).intValue() + "元兑换券兑换变现为钱包余额？");
        choiceDialog.show();
    }


    //兑换弹窗
    private void initDialog() {
        // Both dialogs are non-cancelable, centered, full app-screen width and on a transparent
        // background, and each routes clicks by view id. Their views are looked up once after
        // create and kept in fields across shows.
        choiceDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_my_coupon_list_choice))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPointMoneyChoice)
                .create();
        moneyChoiceView = (TextView) choiceDialog.findViewById(R.id.tv_dialog_my_coupon_list_money);
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_my_coupon_list))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onConfirmExchangeClick)
                .create();
        confirmMessageView = (TextView) confirmDialog.findViewById(R.id.tv_dialog_my_coupon_list);
    }

    private void onPointMoneyChoice(DialogPlus dialog, View view) {
        // The dialog is dismissed before the throttle check, so even a throttled tap closes it.
        // The coupon id and request code 9527 go to PointExchangeConfirmActivity.
        if (view.getId() == R.id.tv_dialog_my_coupon_list_point) {//兑换积分
            dialog.dismiss();
            if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                return;
            }
            Intent pointIntent = new Intent(this, PointExchangeConfirmActivity.class);
            pointIntent.putExtra("id", selectedCouponId);
            startActivityForResult(pointIntent, 9527);
        } else if (view.getId() == R.id.tv_dialog_my_coupon_list_money) {//兑换现金
            // The cash route swaps dialogs; the confirm text was already set when the coupon was
            // tapped.
            dialog.dismiss();
            confirmDialog.show();
        } else if (view.getId() == R.id.no) {
            dialog.dismiss();
        }
    }

    private void onConfirmExchangeClick(DialogPlus dialog, View view) {
        // Confirming leaves the dialog open while the exchange runs; showCount or showEmpty closes
        // it later.
        if (view.getId() == R.id.yes) {//发起兑换券兑换交易
            mPresenter.exchangeCoupon(selectedCouponId);
        } else if (view.getId() == R.id.no) {//取消
            dialog.dismiss();
        }
    }

    private void toggleFilterWindow() {
        // Both branches call restoreSelections, so opening or closing the panel drops any
        // unconfirmed taps and shows the saved choices.
        if (!filterWindowShown) {
            // 当弹窗未显示时，显示弹窗
            filterWindowShown = true;
            srlMyCouponListFilterWindow.setVisibility(View.VISIBLE);
            restoreSelections();
        } else {
            // 当弹窗显示时，隐藏弹窗
            filterWindowShown = false;
            srlMyCouponListFilterWindow.setVisibility(View.GONE);
            restoreSelections();
        }
    }

    private void updateFilterSelection() {
        // 处理确定按钮被点击的逻辑
        int id = -999;
        for (PartakeBusinessBean partakeBusinessBean : fromProductList) {
            if (partakeBusinessBean.isSelect()) {
                id = partakeBusinessBean.getId();
            }
        }
        savedFromId = id;
        if (id == -999) {
            selectedFromIndex = -1;
            selectedFromId = null;
        }
        id = -999;

        for (PartakeBusinessBean partakeBusinessBean : getProductList) {
            if (partakeBusinessBean.isSelect()) {
                id = partakeBusinessBean.getId();
            }
        }
        savedGetId = id;
        if (id == -999) {
            selectedGetIndex = -1;
            selectedGetId = null;
        }
        id = -999;
        for (PartakeBusinessBean partakeBusinessBean : canProductList) {
            if (partakeBusinessBean.isSelect()) {
                id = partakeBusinessBean.getId();
            }
        }
        savedCanId = id;
        if (id == -999) {
            selectedCanIndex = -1;
            selectedCanId = null;
        }
        // The filter title turns the theme color while any filter id is set, and goes back to the
        // normal text color otherwise.
        if (selectedFromId != null || selectedGetId != null || selectedCanId != null) {
            tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        } else {
            tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
        }
    }

    private void restoreSelections() {
        // Each group is cleared and then matched against its saved id by position, with temp
        // counting from 0. For example, savedCanId -1 selects the trailing local entry at the last
        // index. With -999 nothing is selected unless some bean carries that id.
        int temp = -1;
        // 来源类型
        selectedFromIndex = -1;
        selectedFromId = null;
        for (PartakeBusinessBean bean : fromProductList) {
            temp++;
            if (bean.getId() == savedFromId) {
                bean.setSelect(true);
                selectedFromIndex = temp;
                selectedFromId = bean.getId();
            } else {
                bean.setSelect(false);
            }
        }
        if (fromProductAdapter != null) {
            fromProductAdapter.notifyDataSetChanged();
        }
        // 获取方式
        selectedGetIndex = -1;
        selectedGetId = null;
        temp = -1;
        for (PartakeBusinessBean bean : getProductList) {
            temp++;
            if (bean.getId() == savedGetId) {
                bean.setSelect(true);
                selectedGetIndex = temp;
                selectedGetId = bean.getId();
                // continue skips the unflag step and has the same effect as the else branches in
                // the other two groups.
                continue;
            }
            bean.setSelect(false);
        }
        if (getProductAdapter != null) {
            getProductAdapter.notifyDataSetChanged();
        }
        // 业务类型
        selectedCanIndex = -1;
        selectedCanId = null;
        temp = -1;
        for (PartakeBusinessBean bean : canProductList) {
            temp++;
            if (bean.getId() == savedCanId) {
                bean.setSelect(true);
                selectedCanIndex = temp;
                selectedCanId = bean.getId();
            } else {
                bean.setSelect(false);
            }
        }
        if (canProductAdapter != null) {
            canProductAdapter.notifyDataSetChanged();
        }
    }
}
