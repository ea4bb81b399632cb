/*
 * Replaces the click listener of the com.youth.banner 1.x carousel (not served; 2.x has another
 * API). Written from the callers: HomeFragment's lambdas and BannerJumpHandler.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
