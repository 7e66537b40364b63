/*
 * Click listener that tracks the click and dismisses the dialog held in the static
 * LiveLoadingDialog.loadingDialog.
 */
package com.bytedance.android.openliveplugin;

import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

class LiveLoadingDialog$1 implements View.OnClickListener {
    LiveLoadingDialog$1() {
    }

    @Override
    public void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        // The static field is read at click time, so this dismisses whatever dialog is stored
        // there then.
        LiveLoadingDialog.loadingDialog.dismiss();
    }
}
