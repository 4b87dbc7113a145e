/*
 * Feeds a ViewPager2 from a list of fragments supplied with the activity, returning the list
 * element at each page position.
 */
package com.milerix.cc.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyFragmentStateAdapter extends FragmentStateAdapter {
    public List fragments;

    public MyFragmentStateAdapter(FragmentActivity activity, List fragments) {
        super(activity);
        this.fragments = fragments;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Elements are cast to Fragment, and every requested position must lie within the list.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count is the list size, so the list must be non-null.
        return fragments.size();
    }
}
