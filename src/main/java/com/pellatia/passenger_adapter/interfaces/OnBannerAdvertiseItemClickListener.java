package com.pellatia.passenger_adapter.interfaces;

import com.pellatia.passenger_adapter.bean.MessageBean;

public interface OnBannerAdvertiseItemClickListener {
    /**
     * Banner adverts arrive as MessageBean rather than AdvertisementResp.
     */
    public void onItemClick(MessageBean advertisement);
}
