/*
 * Serves a fixed list of fragments as pager pages, with an optional title list as their tab
 * titles.
 */
package com.symerio.baselib.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    /**
     * The short form uses BEHAVIOR_SET_USER_VISIBLE_HINT, so pages get setUserVisibleHint calls
     * instead of lifecycle limits.
     */
    public MyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles);
    }

    public MyPagerAdapter(FragmentManager fm, int behavior, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the pages; a page without a title gets null, e.g.
        // three fragments and two titles leave the third tab untitled.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
