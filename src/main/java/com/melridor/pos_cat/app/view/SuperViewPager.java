/*
 * A ViewPager that makes the one-argument setCurrentItem scroll smoothly. It also switches a guard
 * from ViewPagerScrollGuard on for the duration of any jump of more than one page, then off again.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SuperViewPager extends ViewPager {
    private ViewPagerScrollGuard scrollGuard = new ViewPagerScrollGuard(this);

    public SuperViewPager(Context context,AttributeSet attrs){
        super(context,attrs);
    }


    @Override
    public void setCurrentItem(int item) {
        // ViewPager's own one-argument version does not always animate; here every such call
        // scrolls smoothly.
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        ScrollGuard guard = scrollGuard.getGuard();
        int curItem = getCurrentItem();
        int nextItem = item;
        // Going from page 0 to page 3 (difference 3) turns the guard on for the super call and off
        // after it returns. Going from page 2 to page 3 (difference 1) leaves the guard off
        // throughout.
        boolean activeGuard = Math.abs(curItem - nextItem) > 1;
        if (activeGuard) {
            guard.setActive(true);
            super.setCurrentItem(item, smoothScroll);
            guard.setActive(false);
        } else {
            guard.setActive(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }
}
