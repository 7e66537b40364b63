/*
 * Callback through which a chosen passenger order is handed to a listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.inter;

import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;

public interface IPassengerSelect {
    void onPassengerSelect(PassengerOrderBean bean);
}
