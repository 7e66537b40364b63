/*
 * Feeds ViewPager2 from a fragment list that is supplied after construction; the page count and
 * each page's fragment come straight from that list.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MessagePagerAdapter extends FragmentStateAdapter {
    ArrayList<Fragment> arrFragment;
    private Context mContext;

    /**
     * Must be called before the pager asks for its item count, because getItemCount and
     * createFragment read this list without a null check.
     */
    public void setArrFragment(ArrayList<Fragment> arrFragment) {
        this.arrFragment = arrFragment;
    }

    public MessagePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return arrFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return arrFragment.size();
    }
}
