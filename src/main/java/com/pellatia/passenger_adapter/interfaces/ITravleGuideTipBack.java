package com.pellatia.passenger_adapter.interfaces;

/**
 * @description:策略提示回调
 */

public interface ITravleGuideTipBack {
    /**
     * Passes the strategy tip's visibility together with the result string.
     */
    public void showGuideTip(boolean visible,String result);
}
