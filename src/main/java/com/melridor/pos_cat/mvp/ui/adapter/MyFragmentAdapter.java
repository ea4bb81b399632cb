/*
 * Pages through a list of fragments and reports every page as changed, so notifyDataSetChanged
 * rebuilds all pages. instantiateItem then makes sure the fragment shown at each position is the
 * one held in the list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class MyFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    /**
     * Kept for the swap transaction in instantiateItem.
     */
    private FragmentManager fragmentManager;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on each data change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment it restored or cached for this position, which need
        // not be the list entry.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String fragmentTag = fragment.getTag();

        //缓存的Fragment与当前位置的Fragment不一致时，去掉旧Fragment的显示，换成当前位置的Fragment
        if (fragment != getItem(position)) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            fragment = getItem(position);
            // The list's fragment takes over the removed fragment's tag and container.
            // commitAllowingStateLoss lets this run even after the state has been saved.
            ft.add(container.getId(), fragment, fragmentTag);
            ft.attach(fragment);
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }
}
