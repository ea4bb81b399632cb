package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller of a ViewPager that, while active, moves at once instead of animating, so a jump over
 * several pages does not slide through the pages between.
 */
public class ScrollGuard extends Scroller {
    private boolean active;

    public ScrollGuard(Context context) {
        super(context);
    }

    /**
     * Read when each scroll starts, so switch it on before setCurrentItem and off afterwards.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A zero duration ends the scroll on the next computeScrollOffset, so the pager lands
        // without sliding.
        super.startScroll(startX, startY, dx, dy, active ? 0 : duration);
    }
}
