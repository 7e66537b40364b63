/*
 * Receives the clicked view when the user answers a notice with no or with yes.
 */
package com.pellatia.wsjc.subdrive.interfaces;

import android.view.View;

public interface ISdPremiumNoticeCallBack {
    void onNoClick(View view);

    void onYesClick(View view);
}
