package com.pellatia.passenger_adapter.interfaces;

import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;

public interface OnAdvertiseItemClickListener {
    /**
     * Receives the advertisement entry that was clicked.
     */
    public void onItemClick(AdvertisementResp advertisement);
}
