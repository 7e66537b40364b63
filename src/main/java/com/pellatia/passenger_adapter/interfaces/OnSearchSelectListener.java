package com.pellatia.passenger_adapter.interfaces;

import com.pellatia.passenger_adapter.bean.SearchBean;

/**
 * @description: 搜索列表选中监听
 */

public interface OnSearchSelectListener {
    /**
     * Both callbacks carry the selected SearchBean.
     */
    public void onClick(SearchBean searchBean);
    public void onChildClick(SearchBean searchBean);
}
