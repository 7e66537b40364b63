/*
 * Implements the ad result callbacks by logging the reason on load failure and ignoring the
 * loaded, exposure and next-step events.
 */
package com.pellatia.passenger_adapter.manager.adverise;

import com.pellatia.wsutils.LogUtil;

public class JeHuAdvertCallBackImpl implements JuHeAdveriseResultListener {
    @Override
    public void onAddExpose() {

    }

    @Override
    public void nextStep() {

    }

    @Override
    public void loadFailed(String reason) {
        LogUtil.d("reason>>>>>"+reason);
    }
    @Override
    public void onADLoaded(long expireTime) {

    }
}
