/*
 * Serves a fixed list of fragments as the pages of a ViewPager. The page count and each page come
 * straight from the list given to the constructor.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PerformanceFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public PerformanceFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list's bounds throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
