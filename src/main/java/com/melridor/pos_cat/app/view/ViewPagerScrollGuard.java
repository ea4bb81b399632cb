package com.melridor.pos_cat.app.view;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Puts a {@link ScrollGuard} in place of a ViewPager's own scroller (its private mScroller
 * field). If the field cannot be set, the pager keeps its scroller and the guard has no effect.
 */
public class ViewPagerScrollGuard {
    private final ScrollGuard guard;

    public ViewPagerScrollGuard(ViewPager pager) {
        guard = new ScrollGuard(pager.getContext());
        try {
            // Looked up on ViewPager itself, so the field is found for subclasses such as
            // SlideViewPager too.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // From here on the pager's page changes go through guard.startScroll.
            field.set(pager, guard);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the pager keeps animating every page change
        }
    }

    /**
     * Callers switch this guard to make page changes instant.
     */
    public ScrollGuard getGuard() {
        return guard;
    }
}
