package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 车主已接单(行程中)每位乘客一页的分页适配器; CarOwnerSucAppFPAdapter uses it for the orders
 * waiting to start.
 * Position maps directly to an index in the supplied fragment list, and the count is that list's
 * size.
 */
public class CarOwnerOrderSucAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> mList;

    public CarOwnerOrderSucAdapter(@NonNull FragmentManager fm, List<? extends Fragment> mList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
