/*
 * Callback invoked with the ResBitsBean behind a clicked item; it returns nothing.
 */
package com.pellatia.wsjc.fast.interfaces;

import com.pellatia.passenger_adapter.bean.ResBitsBean;

public interface OnTransFormersItemClickListener {
    /**
     * Item点击事件监听器
     *
     * @param item 点击的数据项
     */
    public void onItemClick( ResBitsBean item);
}
