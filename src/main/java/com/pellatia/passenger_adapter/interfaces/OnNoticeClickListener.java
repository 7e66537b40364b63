package com.pellatia.passenger_adapter.interfaces;

import com.pellatia.passenger_adapter.bean.MessageBean;

public interface OnNoticeClickListener {
    /**
     * Receives the notice message that was clicked.
     */
    void onClick(MessageBean messageBean);
}
