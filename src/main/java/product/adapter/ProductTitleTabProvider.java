/*
 * Binds the year title rows of the product tab list and passes their clicks to the adapter. Each
 * bind sets the ProductYearsBean title, a down arrow, the normal colours, the regular font and a
 * visible bottom line. A click hands the row's position to the adapter.
 */
package product.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ProductYearsBean;

public class ProductTitleTabProvider extends BaseNodeProvider {
  @ColorRes
  private int selectTextColor = R.color.data_home_product_tab_select_text_color;


  @ColorRes
  private int selectBgColor = R.color.data_home_product_tab_select_bg_color;

  @ColorRes
  private int normalTextColor = R.color.data_home_product_tab_nomal_text_color;

  @ColorRes
  private int normalBgColor = R.color.data_home_product_tab_nomal_bg_color;

  @ColorRes
  private int lineColor = R.color.data_home_product_line_color;

  @Override
  public int getItemViewType() {
    // View type 0 marks title rows, while ProductChildTabProvider uses 1 for child rows.
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_product_title_tab;
  }

  @Override
  public void convert(BaseViewHolder helper, BaseNode item) {
    FrameLayout flTabTitleContainer = helper.findView(R.id.fl_rv_tab_title_container);
    TextView tvTabTitleName = helper.findView(R.id.tv_rv_tab_title_name);
    ImageView ivTabTitleExpand = helper.findView(R.id.iv_tab_title_expand);
    View viewBottomLine = helper.findView(R.id.view_rv_bottom_line);

    // The cast assumes nodes of type 0 are ProductYearsBean; anything else throws
    // ClassCastException.
    tvTabTitleName.setText(((ProductYearsBean) item).getTitle());
    // The arrow, colours, font and bottom line are reset on every bind, so a recycled row never
    // carries styling from a previous item. The arrow always shows btn_nav_down, whatever the
    // expansion state.
    ivTabTitleExpand.setImageResource(R.mipmap.btn_nav_down);

    tvTabTitleName.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
    flTabTitleContainer.setBackgroundColor(ContextCompat.getColor(getContext(), normalBgColor));

    tvTabTitleName.setTypeface(ResourcesCompat.getFont(getContext(), com.melridor.im.R.font.sf_ui_text_regular));

    viewBottomLine.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    // Expanding and collapsing is left to the adapter's expandAndCollapseOther, which receives the
    // clicked adapter position.
    getAdapter().expandAndCollapseOther(position);
  }
}
