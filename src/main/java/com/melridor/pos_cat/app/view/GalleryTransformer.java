/*
 * A ViewPager page transformer that fades pages and shrinks them as they move away from the
 * center.
 */
package com.melridor.pos_cat.app.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0.5f);
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
        } else if (position <= 0) {
            // Alpha runs linearly from 1 at the center to 0.5 one page away. For position -0.4,
            // alpha = 0.5 + 0.6 × 0.5 = 0.8.
            float alpha = 0.5f + (1 + position) * 0.5f;
            page.setAlpha(alpha);
        } else {
            float alpha = 0.5f + (1 - position) * 0.5f;
            page.setAlpha(alpha);
        }

        // Scale falls from 1 at the center to its 0.9 floor by position ±0.1. For example, at 0.05
        // the scale is 1 - 0.05 = 0.95.
        float scale = Math.max(0.9f, 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
