/*
 * A pager adapter that serves fragments and tab titles from two untyped lists supplied by setData.
 * setData must run before the pager asks for a count, since getCount reads fragments.size()
 * directly.
 */
package com.milerix.cc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CustomViewPagerAdapter extends FragmentPagerAdapter {

    public List fragments;
    public List titles;

    public CustomViewPagerAdapter(FragmentManager fm) {
        // With this behavior only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List fragments, List titles) {
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list gives every page an empty title; otherwise each position needs an
        // entry that is a CharSequence.
        return titles == null ? "" : (CharSequence) titles.get(position);
    }
}
