package com.pellatia.passenger_adapter.interfaces;

public interface IAdvertViewHeightCallBack {
    /**
     * isGone tells the receiver whether the advert view is hidden.
     */
    public void advertViewHeight(boolean isGone);
}
