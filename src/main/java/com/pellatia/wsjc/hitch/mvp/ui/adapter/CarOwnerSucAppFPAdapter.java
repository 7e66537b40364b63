package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerOrderInfoFragment;

import java.util.List;

/**
 * 车主待出发订单每位乘客一页的分页适配器: the paging of CarOwnerOrderSucAdapter.
 */
public class CarOwnerSucAppFPAdapter extends CarOwnerOrderSucAdapter {

    public CarOwnerSucAppFPAdapter(@NonNull FragmentManager fm, List<CarOwnerOrderInfoFragment> mList) {
        super(fm, mList);
    }
}
