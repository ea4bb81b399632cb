/*
 * Pages a ViewPager of share cards: each page inflates a card layout, loads the background image
 * for its slot with Glide, and fills in the current user's display name, referral code and the
 * shared QR bitmap. With two or more share entries the count is fixed at 127 and positions wrap
 * over the list by modulo, giving a long swipeable run of cards. With one entry or none, the count
 * matches the list. setPrimaryItem records views of the page currently in front.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;

import java.util.List;

/**
 * 发现中分享的adapter
 */
public class InvitePagerAdapter extends PagerAdapter {

    /**
     * The list is read on every count and page creation, so it must not be null.
     */
    private List<DiscoverShareBean> shareList;
    private Bitmap qrBitmap;
    private Context context;
    private View rootView;
    private View cardBgView;

    public InvitePagerAdapter(Context context, List<DiscoverShareBean> shareList, Bitmap qrBitmap) {
        this.context = context;
        this.shareList = shareList;
        this.qrBitmap = qrBitmap;
    }

    @Override
    public int getCount() {
        if (shareList.size() == 0) {
            return 0;
        } else if (shareList.size() == 1) {
            return 1;
        } else {
            return 127;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_discover_share, null);
        ImageView ivCardBg = item.findViewById(R.id.iv_card_bg);
        TextView showName = item.findViewById(R.id.tv_show_name);
        TextView inviteCode = item.findViewById(R.id.tv_invite_code);
        ImageView ivQrCode = item.findViewById(R.id.iv_qr_code);

        // Position wraps with modulo, so with 3 entries, position 4 shows entry 4 % 3 = 1.
        Glide.with(ivCardBg).load(shareList.get(position % shareList.size()).getImageUrl()).into(ivCardBg);
        showName.setText(UserEntity.getUser().getShowName());
        inviteCode.setText("推荐码:" + UserEntity.getUser().getReferKey());
        // A null QR bitmap leaves the QR image view as inflated.
        if (qrBitmap != null) {
            Glide.with(context).load(qrBitmap).into(ivQrCode);
        }

        item.setTag(position);
        // The page view itself is returned as the key, which isViewFromObject compares by identity
        // and destroyItem removes from the container.
        container.addView(item);
        return item;
    }

    /**
     * 取得当前的Item对应的View
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View item = (View) object;
        // rootView and cardBgView are overwritten each time the pager changes its primary page.
        rootView = item.findViewById(R.id.ll_item_discover_share_root);
        cardBgView = item.findViewById(R.id.iv_card_bg);
    }
}
