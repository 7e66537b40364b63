/*
 * Feeds a ViewPager2 from a fixed list of home fragments: the item count is the list size, and
 * createFragment returns the fragment already stored at that index instead of building a new one.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.BaseHomeFragment;

import java.util.List;

public class MyPagerAdapter extends FragmentStateAdapter {
    private List<BaseHomeFragment> mList;

    /**
     * This constructor scopes the pages to a parent fragment; the deprecated one below ties them
     * to an activity.
     */
    public MyPagerAdapter(@NonNull Fragment fragment, List<BaseHomeFragment> mList) {
        super(fragment);
        this.mList = mList;
    }

    @Deprecated
    public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<BaseHomeFragment> mList) {
        super(fragmentActivity);
        this.mList = mList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
