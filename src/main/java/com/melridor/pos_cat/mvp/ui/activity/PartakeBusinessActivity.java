/*
 * Shows the user's business lines as one tab per product rule plus a trailing placeholder tab,
 * listing the selected rule's products and letting the user turn each product on or off, reorder
 * products by dragging, and open detail or interpretation pages. Rules come from the presenter
 * through showRules, which fills productRules and the currentProducts list shared with the
 * adapter. Status and order changes go to the presenter, which answers through onSortUpdated and
 * onSortSaved; these rewrite both currentProducts and the selected rule's product list in step.
 * Changed rules are stored in UserEntity and broadcast on the event bus when an order is saved and
 * when leaving.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PartakeBusinessView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.PartakeBusinessTabLayout;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;
import com.melridor.pos_cat.mvp.presenter.PartakeBusinessPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PartakeBusinessAdapter;

import app.component.AppComponent;

import app.di2.PartakeBusinessComponentImpl;

import app.util.EventMessage;
import com.melridor.pos_cat.mvp.model.entity.ProductListData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.EventBusUtils;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

public class PartakeBusinessActivity extends MyBaseActivity<PartakeBusinessPresenter> implements PartakeBusinessView {

    @BindView(R.id.rv_pb)
    RecyclerView rvPb;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tab_partake_business)
    PartakeBusinessTabLayout tabPartakeBusiness;
    @BindView(R.id.ll_partake_business_products_root)
    LinearLayout llPartakeBusinessProductsRoot;
    @BindView(R.id.ll_footer_partake_business)
    LinearLayout llFooterPartakeBusiness;
    @BindView(R.id.view_partake_business_tab)
    View viewPartakeBusinessTab;

    /**
     * Built in initAdapter over currentProducts, so changes to that list followed by a notify call
     * are what the rows show.
     */
    private PartakeBusinessAdapter adapter;
    /**
     * Toggled by the toolbar button; true means the toolbar reads "完成".
     */
    private boolean editMode;
    /**
     * Products of the tab at selectedTab; refilled from productRules on every load and tab switch,
     * then reordered in place by drags and status changes.
     */
    private List<ProductMineRuleBean.PartnerProductsBean> currentProducts = new ArrayList<>();
    private List<ProductMineRuleBean> productRules = new ArrayList<>();
    /**
     * Index into productRules, kept from the last real tab picked; the placeholder tab never
     * changes it.
     */
    private int selectedTab = 0;
    /**
     * Row of the last child click, read later by onSortUpdated and moveClickedToEnd to find which
     * product changed.
     */
    private int clickedPosition;
    // set when a status change came from the "business_result" event; the next success reloads the rules
    private boolean reloadAfterUpdate;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的业务线");
        setupDragSort();
        initAdapter();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partake_business;
    }

    private void initAdapter() {
        adapter = new PartakeBusinessAdapter(R.layout.item_pb_list, currentProducts);
        adapter.addChildClickViewIds(R.id.rl_item_pb_list_move, R.id.cb_item_pb_list, R.id.ll_item_pb_list_detail, R.id.ll_item_pb_list_jiedu);
        // Any IndexOutOfBoundsException thrown while laying out children is caught and printed, so
        // that layout pass is dropped instead of ending the app.
        rvPb.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
        toolbarRight.setText("");
        adapter.setEditMode(true);
        // The adapter is attached to the RecyclerView only once the first rules arrive in
        // showRules.
        mPresenter.loadProductRules();
    }

    private void setupDragSort() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed only while the adapter's move flag is on, which
                // onViewClicked switches on with the edit button.
                if (!adapter.isMoveVisible()) {
                    return makeMovementFlags(0, 0);
                }
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags); //不支持侧滑删除
                }
                // Layout managers of neither kind get no drag and no swipe.
                return 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                if (!adapter.isMoveVisible()) {
                    return false;
                }
                //得到拖动 ViewHolder 的 position
                int fromPosition = viewHolder.getAdapterPosition();
                //拿到当前拖动位置的ViewHolder 的 position
                int toPosition = target.getAdapterPosition();

                // Moves the dragged item one slot at a time, so the rows between shift by one;
                // from 0 to 2 swaps (0,1) then (1,2), turning [A,B,C] into [B,C,A]. Only
                // currentProducts changes here; productRules takes the new order in onSortSaved.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(currentProducts, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(currentProducts, i, i - 1);
                    }
                }

                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // Any non-idle state, drag or swipe, tints the picked row red and buzzes 70 ms.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.RED);
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    vib.vibrate(70);//震动70毫秒
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);//恢复item背景色
                // Rebinds every row once the drag ends so each row is drawn from its new place in
                // the list.
                adapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(rvPb);

    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Saved for onSortUpdated, which runs when the presenter answers the status change.
        clickedPosition = i;
        ProductMineRuleBean.PartnerProductsBean partnerProductsBean = currentProducts.get(i);
        int productId = partnerProductsBean.getId();
        if (view.getId() == R.id.rl_item_pb_list_move) {
            //拖动排序
        } else if (view.getId() == R.id.cb_item_pb_list) {
            //上排下排
            showLoading();
            // A product whose sort is null is sent status 1, any other status 0; onSortUpdated
            // then flips sort to match.
            if (partnerProductsBean.getSort() == null) {
                mPresenter.updateStatus(productId, 1);
            } else {
                mPresenter.updateStatus(productId, 0);
            }
        } else if (view.getId() == R.id.ll_item_pb_list_detail) {
            //详情
            if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                return;
            }
            WebActivity.navigation(this, Constants.H5_CERTIFICATE
                            + "&productSign=" + encodeUrlParam(partnerProductsBean.getProductSign())
                            + "&productName=" + encodeUrlParam(partnerProductsBean.getProductName())
                            + "&productId=" + partnerProductsBean.getProductId()
                    , "业务线资质", true);
        } else if (view.getId() == R.id.ll_item_pb_list_jiedu) {
            //解读
            MiniAppManager.checkAppVersion(this, "pages/policy/policy?sign=" + encodeUrlParam(partnerProductsBean.getProductSign()));
        }

    }

    /**
     * Percent-encodes a value for use in a query string, returning "" if the UTF-8 encoder cannot
     * be found.
     */
    private String encodeUrlParam(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    @OnClick({R.id.toolbar_right, R.id.view_partake_business_tab, R.id.ll_partake_business_products_edit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_right) {
            //排序或完成
            if (!editMode && !hasEnoughProducts()) {
                //不能排序
                showMessage("开通业务数量较少，暂不支持排序");
                return;
            }
            editMode = !editMode;
            if (editMode) {
                toolbarRight.setText("完成");
            } else {
                toolbarRight.setText("排序");
            }
            adapter.setEditMode(editMode);
            // Each switch reloads the rules, so showRules refills currentProducts from the
            // presenter.
            mPresenter.loadProductRules();
        } else if (view.getId() == R.id.view_partake_business_tab) {
            // This overlay covers the tabs while the move menu is open, so tab taps show a message
            // instead.
            showMessage("请先完成排序");
        } else if (view.getId() == R.id.ll_partake_business_products_edit) {
            //保存排序
            if (adapter.isMoveVisible()) {
                StringBuilder productIds = new StringBuilder();
                // Builds a comma list of product ids in display order, leaving out any later item
                // with the same id as the first; ids [5,3,5,7] give "5,3,7". Nothing is sent for
                // an empty list.
                if (currentProducts != null && currentProducts.size() > 0) {
                    int firstProductId = currentProducts.get(0).getProductId();
                    productIds.append(firstProductId);
                    if (currentProducts.size() > 1) {
                        for (ProductMineRuleBean.PartnerProductsBean item : currentProducts) {
                            if (firstProductId != item.getProductId()) {
                                productIds.append(",");
                                productIds.append(item.getProductId());
                            }
                        }
                    }
                    // Saves the order under the flag of the rule in the selected tab; onSortSaved
                    // handles success.
                    mPresenter.joinBusiness(productRules.get(selectedTab).getRuleFlag(), productIds.toString());
                }
            } else {
                //移动菜单
                viewPartakeBusinessTab.setVisibility(View.VISIBLE);
                adapter.setMoveVisible(!adapter.isMoveVisible());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRules(List<ProductMineRuleBean> list) {
        // Empty or null input only sets the empty view and attaches the adapter, leaving the old
        // rules and products as they are.
        if (list == null || list.size() == 0) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvPb.getAdapter() == null) {
                rvPb.setAdapter(adapter);
            }
            return;
        }
        if (rvPb.getAdapter() == null) {
            rvPb.setAdapter(adapter);
        }
        setupTabs(list);
        productRules.clear();
        productRules.addAll(list);
        currentProducts.clear();
        // selectedTab is kept across reloads, so it must still be a valid index into the new list.
        currentProducts.addAll(productRules.get(selectedTab).getPartnerProducts());

        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the tab strip with one title per rule followed by the "敬请期待" placeholder, so the
     * last tab index is list.size().
     */
    private void setupTabs(List<ProductMineRuleBean> productMineRuleBeans) {
        tabPartakeBusiness.removeAllTabs();
        tabPartakeBusiness.clearSelectListener();
        List<String> productTabName = new ArrayList<>();
        productTabName.clear();
        for (int i = 0; i < productMineRuleBeans.size(); i++) {
            productTabName.add(productMineRuleBeans.get(i).getRuleName());
        }
        productTabName.add("敬请期待");
        tabPartakeBusiness.setProductTitle(productTabName);
        tabPartakeBusiness.clearSelectListener();
        // The listener keeps this call's title list, so later reloads do not change what older
        // lists hold.
        tabPartakeBusiness.setOnSelectListener(position -> onTabSelected(productTabName, position));
    }

    private void onTabSelected(List<String> productTabName, int position) {
        // The placeholder tab hides the product list and shows the footer; since selectedTab stays
        // unchanged, saves still use the last real tab.
        if (productTabName.get(position).equals("敬请期待")) {
            llPartakeBusinessProductsRoot.setVisibility(View.GONE);
            llFooterPartakeBusiness.setVisibility(View.VISIBLE);
        } else {
            llPartakeBusinessProductsRoot.setVisibility(View.VISIBLE);
            llFooterPartakeBusiness.setVisibility(View.GONE);
            selectedTab = position;
            currentProducts.clear();
            currentProducts.addAll(productRules.get(selectedTab).getPartnerProducts());
            adapter.notifyDataSetChanged();
            rvPb.smoothScrollToPosition(0);
        }
    }

    /**
     * Counts products whose sort is set; two or more are needed to reorder.
     */
    private boolean hasEnoughProducts() {
        int count = 0;
        for (ProductMineRuleBean.PartnerProductsBean item : currentProducts) {
            if (item.getSort() != null) {
                count++;
            }
        }
        return count >= 2;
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
        ToastUtils.showShort(message);
        // The message is shown twice, through ToastUtils and through the base class's
        // showToastMessage.
        showToastMessage(message);
    }

    /**
     * Runs after a status update; when it fails (false) only the rows are redrawn and the dialog
     * is hidden.
     */
    @Override
    public void onSortUpdated(boolean value) {
        if (value) {
            // An update started by the "business_result" event clears the flag and reloads all
            // rules instead of patching the list.
            if (reloadAfterUpdate) {
                reloadAfterUpdate = false;
                mPresenter.loadProductRules();
                return;
            } else {
                //菜单显隐、排序有变
                //显隐
                ProductMineRuleBean.PartnerProductsBean listBean = currentProducts.get(clickedPosition);
                // Flips the clicked product: hidden becomes shown with sort equal to its row,
                // shown becomes hidden. Both lists get the same object at that row.
                listBean.setSort(listBean.getSort() == null ? clickedPosition : null);
                currentProducts.set(clickedPosition, listBean);
                productRules.get(selectedTab).getPartnerProducts().set(clickedPosition, listBean);
                //排序
                if (listBean.getSort() == null) {
                    //移到末尾
                    moveClickedToEnd();
                } else {
                    int firstUnsortedIndex;
                    // A newly shown product stays where it is if it is first or follows a shown
                    // product; otherwise it swaps with the first hidden product. [A shown, B
                    // hidden, C hidden] with C clicked gives firstUnsortedIndex 1 and ends as [A,
                    // C, B].
                    if (clickedPosition == 0 || currentProducts.get(clickedPosition - 1).getSort() != null) {
                        firstUnsortedIndex = clickedPosition;
                    } else {
                        firstUnsortedIndex = findFirstUnsortedIndex();
                    }
                    if (firstUnsortedIndex != -1) {
                        // List.set returns the element it replaces, so this one line swaps the two
                        // rows; the next line does the same on the rule's own list.
                        currentProducts.set(clickedPosition, currentProducts.set(firstUnsortedIndex, currentProducts.get(clickedPosition)));
                        productRules.get(selectedTab).getPartnerProducts().set(clickedPosition, productRules.get(selectedTab).getPartnerProducts().set(firstUnsortedIndex, productRules.get(selectedTab).getPartnerProducts().get(clickedPosition)));
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    /**
     * Returns the first product with no sort value, checking every row but the last; -1 when the
     * list is empty or only the last row qualifies.
     */
    private int findFirstUnsortedIndex() {
        if (currentProducts == null || currentProducts.size() == 0) {
            return -1;
        }
        for (int i = 0; i < currentProducts.size() - 1; i++) {
            // 排除最后一个元素
            if (currentProducts.get(i).getSort() == null) {
                return i;
            }
        }

        return -1; // 如果没有找到合适的索引，返回 -1
    }

    /**
     * Moves the product at clickedPosition to the end of both lists and shifts the later rows up
     * one; clicking A in [A,B,C] gives [B,C,A]. A one-item list is left as is.
     */
    private void moveClickedToEnd() {
        if (currentProducts.size() == 1) {
            return;
        }
        ProductMineRuleBean.PartnerProductsBean listBean = currentProducts.get(clickedPosition);
        // When the clicked row is already last no shift is needed; the assignments below then just
        // write it back in place.
        if (clickedPosition == currentProducts.size() - 1 || currentProducts.size() <= 1) {
        } else {
            for (int i = clickedPosition + 1; i < currentProducts.size(); i++) {
                currentProducts.set(i - 1, currentProducts.get(i));
                productRules.get(selectedTab).getPartnerProducts().set(i - 1, currentProducts.get(i));
            }
        }
        currentProducts.set(currentProducts.size() - 1, listBean);
        productRules.get(selectedTab).getPartnerProducts().set(currentProducts.size() - 1, listBean);
    }

    @Override
    public void onSortSaved() {
        //保存成功
        viewPartakeBusinessTab.setVisibility(View.GONE);
        // Replaces the rule's product list with the dragged order before publishing it.
        productRules.get(selectedTab).getPartnerProducts().clear();
        productRules.get(selectedTab).getPartnerProducts().addAll(currentProducts);
        publishRules(productRules);

        // Turns the move menu off, since onViewClicked only saves while it is on.
        adapter.setMoveVisible(!adapter.isMoveVisible());
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        // Publishes the current rules on each back press so listeners get the latest statuses and
        // order.
        publishRules(productRules);
        super.onBackPressed();
    }

    /**
     * Stores the rules in UserEntity and posts a "refresh_data_product_list" event carrying the
     * stored list with refresh set to true.
     */
    void publishRules(List<ProductMineRuleBean> productMineRuleBeanList) {
        UserEntity.setProductRulesListBeans(productMineRuleBeanList);
        ProductListData productListData = new ProductListData();
        productListData.setProductRules(UserEntity.getProductRulesListBeans());
        productListData.setRefresh(true);
        EventBusUtils.postEvent(new EventMessage<>("refresh_data_product_list", productListData));
    }

    //进件通知
    @Subscriber(tag = "business_result")
    public void receiveBankInfo(String productMine) {
        // Expects "productId&status", e.g. "12&1" calls updateStatus(12, 1); a payload with no '&'
        // or non-numeric parts throws.
        String[] sp = productMine.split("&");
        mPresenter.updateStatus(Integer.valueOf(sp[0]), Integer.valueOf(sp[1]));
        // Marks that the next successful update reloads all rules instead of patching the local
        // list.
        reloadAfterUpdate = true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component with this activity as module,
        // then injects into this activity.
        PartakeBusinessComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
}
