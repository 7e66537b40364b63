/*
 * Asks for a real-name verification dialog, id 4 with an identity illustration, whenever the
 * stored status is not 1.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import androidx.fragment.app.Fragment;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomPayBuilder;

/**
 * 乘客实名认证检测
 */
public class PassengerIdentifyChecker extends BaseChecker {
    /**
     * Defaults to 0, so a checker whose status is never set still reports that it should handle.
     */
    private int realNameVerifiedStatus;

    public void setRealNameVerifiedStatus(int realNameVerifiedStatus) {
        this.realNameVerifiedStatus = realNameVerifiedStatus;
    }

    public PassengerIdentifyChecker(Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean shouldHandle() {
        return realNameVerifiedStatus != 1;
    }

    @Override
    public int getDialogId() {
        return 4;
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new BottomPayBuilder().setObjIllus(R.mipmap.hitch_bg_identity_pop);
    }
}
