package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;

import java.util.List;

/**
 * 车主接单首页的分页适配器.
 * Position maps directly to an index in the supplied fragment list, and the count is that list's
 * size. The behavior flag is handed to FragmentPagerAdapter unchanged.
 */
public class OrderHomeAdapter extends FragmentPagerAdapter {
    private List<? extends BasePassengerFragment> mList;

    public OrderHomeAdapter(@NonNull FragmentManager fm, int behavior, List<? extends BasePassengerFragment> mList) {
        super(fm, behavior);
        this.mList = mList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
