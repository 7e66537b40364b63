package com.pellatia.passenger_adapter.interfaces;

import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;

public interface OnBannerItemClickListener {
    /**
     * Receives the home banner entry that was clicked.
     */
    void onItemClick(HomeBannerBean homeBannerBean);
}
