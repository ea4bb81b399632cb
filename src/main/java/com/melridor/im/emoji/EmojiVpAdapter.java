/*
 * Pages a fixed list of pre-built emoji views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key, destroyItem removes it,
 * and isViewFromObject matches a page by identity.
 */
package com.melridor.im.emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiVpAdapter extends PagerAdapter {

    private List<View> mViewList;

    public EmojiVpAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (mViewList == null) {
            return 0;
        } else {
            return mViewList.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object obj) {
        return arg0 == obj;
    }
}
