package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerOrderInfoFragment;

import java.util.List;

/**
 * 车主待出发订单每位乘客一页的分页适配器.
 * Position maps directly to an index in the supplied fragment list, and the count is that list's
 * size.
 */
public class CarOwnerSucAppFPAdapter extends FragmentStatePagerAdapter {
    private List<CarOwnerOrderInfoFragment> mList;

    public CarOwnerSucAppFPAdapter(@NonNull FragmentManager fm, List<CarOwnerOrderInfoFragment> mList) {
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
