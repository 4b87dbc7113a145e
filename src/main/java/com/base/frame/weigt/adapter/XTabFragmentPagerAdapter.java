package com.base.frame.weigt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment pages with tab titles.
 */
public class XTabFragmentPagerAdapter extends XFragmentPagerAdapter {
    public List<String> titles;

    public XTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
