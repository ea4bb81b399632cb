/*
 * Binds ranking entries to rows showing a name, a merchant count, an alternating background and a
 * rank badge. Both the background and the badge come from the entry's index in the adapter data,
 * found by indexOf, so rank follows list order. The first three entries get medal images with the
 * number hidden. Every later entry gets a circle background with its 1-based rank printed on it.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.RankBean;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    private List<RankBean> rankList;
    /**
     * Supplies the resources for the alternating background colors.
     */
    private Context context;
    public RankAdapter(int type, @Nullable List<RankBean> data, Context context) {
        super(type, data);
        this.rankList = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final RankBean bean) {
        ImageView iv_rank_head = baseViewHolder.getView(R.id.iv_rank_head);
        TextView tv_rank_number = baseViewHolder.getView(R.id.tv_rank_number);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tv_active_count = baseViewHolder.getView(R.id.tv_active_count);
        FrameLayout frameLayout = baseViewHolder.getView(R.id.fl_rank_item);

        // indexOf finds the bean through equals. An even index (0, 2, …) gets the even-row color
        // and an odd index gets the odd-row color. The guard skips coloring when the data is null
        // or empty.
        if (getData() != null && getData().size() != 0) {
            frameLayout.setBackgroundColor((getData().indexOf(bean) % 2 == 0) ? context.getResources().getColor(R.color.item_even_number_list_bg) : context.getResources().getColor(R.color.item_odd_number_list_bg));
        }
        tvName.setText(bean.getRealname());
        tv_active_count.setText(bean.getMerchantNum() + "");

        if (getData() != null && getData().size() != 0) {
            // Indexes 0, 1 and 2 show the first, second and third medals. An entry at index 5
            // falls to default and shows "6".
            switch (getData().indexOf(bean)){//主要是取第几个
                case 0:
                    iv_rank_head.setImageResource(R.mipmap.icon_rank_first);
                    tv_rank_number.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_rank_head.setImageResource(R.mipmap.icon_rank_second);
                    tv_rank_number.setVisibility(View.GONE);
                    break;
                case 2:
                    iv_rank_head.setImageResource(R.mipmap.icon_rank_thirdly);
                    tv_rank_number.setVisibility(View.GONE);
                    break;
                default:
                    // Every branch sets the number's visibility explicitly, so a recycled row
                    // never keeps a stale badge from another rank.
                    tv_rank_number.setText((getData().indexOf(bean) + 1) + "");
                    tv_rank_number.setVisibility(View.VISIBLE);
                    iv_rank_head.setImageResource(R.drawable.item_rank_circle_bg);
                    break;
            }
        }

    }

}
