/*
 * Binds the child rows of the product tab list: for view type 1 it inflates item_product_rv_tab
 * and fills it from a ProductChildrenBean. The title rows are declared by ProductTitleTabProvider
 * with type 0.
 */
package product.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ProductChildrenBean;

public class ProductChildTabProvider  extends BaseNodeProvider {

  @ColorRes
  private int selectTextColor = R.color.select_product_children_text_color;


  @ColorRes
  private int selectBgColor = R.color.select_product_children_bg_color;

  @ColorRes
  private int normalTextColor = R.color.common_product_children_text_color;

  @ColorRes
  private int normalBgColor = R.color.common_product_children_bg_color;

  @ColorRes
  private int lineColor = R.color.data_home_product_line_color;

  @Override
  public int getItemViewType() {
    // The adapter picks this provider for nodes whose view type is 1, so the value must differ
    // from those of the other providers registered on the same adapter.
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_product_rv_tab;
  }

  @Override
  public void convert(BaseViewHolder helper, BaseNode item) {
    // Views are looked up on every bind through the holder. The ids used below must exist in
    // item_product_rv_tab, or the calls made on them throw NullPointerException.
    TextView tvRvTabName = helper.findView(R.id.tv_rv_tab_name);
    View viewRvTopLine = helper.findView(R.id.view_rv_top_line);
    View viewRvBottomLine = helper.findView(R.id.view_rv_bottom_line);
    View viewRvLeftLine = helper.findView(R.id.view_rv_left_line);
    FrameLayout flRvTabContainer = helper.findView(R.id.fl_rv_tab_container);

    // The left divider is hidden on every bind, so no child row shows it.
    viewRvLeftLine.setVisibility(View.GONE);

    // Every bind resets the row to normal colours and the regular font, whatever the item, and
    // shows the item's title. A recycled view therefore keeps no earlier styling.
    tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
    flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), normalBgColor));
    tvRvTabName.setTypeface(ResourcesCompat.getFont(getContext(), com.melridor.im.R.font.sf_ui_text_regular));
    // The cast assumes only ProductChildrenBean nodes report type 1; any other node reaching here
    // throws ClassCastException.
    tvRvTabName.setText(((ProductChildrenBean) item).getTitle());
  }
}
