/*
 * Passes a selected ElectricReasonResp back to the caller through a single method.
 */
package com.pellatia.wsjc.electric.interfaces;

import com.pellatia.wsjc.electric.bean.resp.ElectricReasonResp;

public interface IReasonValueCallback {
    void reasonValue(ElectricReasonResp reasonResp);
}
