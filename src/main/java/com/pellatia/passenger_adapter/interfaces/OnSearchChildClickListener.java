package com.pellatia.passenger_adapter.interfaces;

import android.view.View;

import com.pellatia.passenger_adapter.bean.SearchBean;

/**
 * @description: 搜索列表Item点击监听
 */

public interface OnSearchChildClickListener {
    /**
     * index is the clicked item's position in the search list.
     */
    public void onClick(SearchBean searchBean, View v, int index);
}
