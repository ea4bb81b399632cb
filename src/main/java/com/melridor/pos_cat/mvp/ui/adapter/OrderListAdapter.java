/*
 * Binds order list rows. Each row shows the amount paid, creation time and order number, then
 * either one item's full details or a horizontal strip of several items. A switch on order status
 * then sets the status label, its colour and the single action button's text and visibility. As in
 * the detail adapter, the image loader is fetched from the app component on the first
 * onCreateViewHolder call, before any convert runs.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.GridSpacingItemDecoration;
import com.melridor.pos_cat.mvp.model.entity.OrderListBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

import app.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.http.imageloader.ImageLoader;

import app.util.CommonFormatUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    private AppComponent component;
    private ImageLoader imageLoader;

    OrderListListener listener;

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        RelativeLayout rl_single_good_info = helper.getView(R.id.rl_single_good_info);
        RecyclerView rv_multi_good_info = helper.getView(R.id.rv_multi_good_info);
        RelativeLayout rl_multi_good_container = helper.getView(R.id.rl_multi_good_container);
        FrameLayout fl_button = helper.getView(R.id.fl_button_container);
        // Both buttons are hidden first, so each status case only needs to reveal the one it uses,
        // and recycled rows do not keep a button from an earlier order.
        helper.getView(R.id.btn_confirm_receive).setVisibility(View.GONE);
        helper.getView(R.id.btn_purchase_again).setVisibility(View.GONE);
        helper.setText(R.id.tv_amount,"实付款：¥"+CommonFormatUtils.formatCurrency(Double.valueOf(item.getPayAmount())));
        helper.setText(R.id.tv_order_time,item.getCreateTime());
        // This line shows the order number by default. Status 2 overwrites it with delivery
        // information.
        helper.setText(R.id.tv_sn_express_info,"订单号 "+item.getSn());

        // The summary is built from the first item and the item count, for example a first item
        // "Tea" in a three-item order gives "Tea 等3个商品". It needs at least one item.
        helper.setText(R.id.tv_multi_good_info,item.getOrdersItemList().get(0).getGoodsName()+" 等"+item.getOrdersItemList().size()+"个商品");
        if (item.getOrdersItemList().size() == 1) {//商品为1个时显示单个商品详情
            rl_single_good_info.setVisibility(View.VISIBLE);
            rl_multi_good_container.setVisibility(View.GONE);
            helper.setText(R.id.tv_good_description, item.getOrdersItemList().get(0).getGoodsName());
            helper.setText(R.id.tv_quantity, "x" + item.getOrdersItemList().get(0).getQuantity());
            helper.setText(R.id.tv_good_price, "¥" + CommonFormatUtils.formatCurrency(item.getOrdersItemList().get(0).getPrice()));
            helper.setText(R.id.tv_good_title, item.getOrdersItemList().get(0).getGoodsTitle());

            // An empty goodsImages value yields an empty URL instead of being split. Otherwise the
            // first comma-separated entry is loaded.
            imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                            .url(TextUtils.isEmpty(item.getOrdersItemList().get(0).getGoodsImages())?"":item.getOrdersItemList().get(0).getGoodsImages().split(",")[0])
                            .imageView(helper.getView(R.id.iv_good_image))
                            .build());
        }else if (item.getOrdersItemList().size() > 1) {
            rl_multi_good_container.setVisibility(View.VISIBLE);
            rl_single_good_info.setVisibility(View.GONE);

            // A fresh nested adapter and layout manager are created on every bind, scrolling
            // horizontally through this order's items.
            OrderListCartAdapter cartListAdapter = new OrderListCartAdapter(R.layout.item_order_cart_list,item.getOrdersItemList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The old decoration is removed before a new one is added. Without this, each rebind
            // of a recycled row would stack more spacing.
            if (rv_multi_good_info.getItemDecorationCount() > 0) rv_multi_good_info.removeItemDecorationAt(0);
            // 11dp is converted to pixels for the item spacing passed to
            // GridSpacingItemDecoration, along with a span count of 4.
            int spacing = ConvertUtils.dp2px(11.0F);
            rv_multi_good_info.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
            rv_multi_good_info.setLayoutManager(layoutManager);
            rv_multi_good_info.setAdapter(cartListAdapter);
        }

        // The button container is made visible on every bind. Orders under review and statuses 1,
        // 3 and 4 hide it again.
        fl_button.setVisibility(View.VISIBLE);
        TextView tvStatus = helper.getView(R.id.tv_order_status);
        // The default status colour is reset on every bind. Statuses 3 and 4 then override it.
        tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.shop_money_color));
        switch (item.getStatus()){
            case 0:
                // Status 0 with payModelId 3 and auditStatus 0 shows "审核中" with no buttons. Every
                // other status 0 order shows as awaiting payment, with the button relabelled "付款".
                if(item.getPayModelId() == 3 && item.getAuditStatus() == 0) {
                    helper.setText(R.id.tv_order_status,"审核中");
                    helper.getView(R.id.btn_confirm_receive).setVisibility(View.GONE);
                    fl_button.setVisibility(View.GONE);
                }else{
                    helper.setText(R.id.tv_order_status,"待付款");
                    helper.setText(R.id.btn_confirm_receive,"付款");
                    helper.getView(R.id.btn_confirm_receive).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                helper.setText(R.id.tv_order_status,"待发货");
                fl_button.setVisibility(View.GONE);
                break;
            // An empty express name shows "暂未发货". Otherwise the express name and tracking number
            // replace the order number line.
            case 2:
                //展示已发货的快递单号
                if(item.getExpressName().equals("")) helper.setText(R.id.tv_sn_express_info,"暂未发货");
                else helper.setText(R.id.tv_sn_express_info,item.getExpressName()+" "+item.getExpressSn());
                helper.setText(R.id.tv_order_status,"待收货");
                helper.setText(R.id.btn_confirm_receive,"确认收货");
                helper.getView(R.id.btn_confirm_receive).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setText(R.id.tv_order_status,"已完成");
                tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.public_theme_color));
                fl_button.setVisibility(View.GONE);
                break;
            // Status 4 shows as cancelled in a fixed grey. Statuses outside 0 to 4 match no case,
            // so no status text is set in that bind.
            case 4:
                helper.setText(R.id.tv_order_status,"已取消");
                tvStatus.setTextColor(Color.parseColor("#666666"));
                fl_button.setVisibility(View.GONE);
                break;
        }
    }

    public void setListener(OrderListListener listener){
        this.listener = listener;
    }

    public interface OrderListListener{

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The component and loader are looked up once, using the adapter's own context, and shared
        // by every later row.
        if (component == null) {
            component = ArmsUtils.obtainAppComponentFromContext(getContext());
            imageLoader = component.getImageLoader();
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
