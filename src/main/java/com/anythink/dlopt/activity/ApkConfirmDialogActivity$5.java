/*
 * Click handler that tracks the click and then calls y.a with the enclosing activity and the value
 * from info.P(). It leaves the activity open, unlike the handlers that call finish.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.h.u;
import com.anythink.core.common.u.y;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$5 implements View.OnClickListener {
    /**
     * Captured once at construction, so every click reads P() from the same u instance.
     */
    final /* synthetic */ u val$info;
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$5(ApkConfirmDialogActivity apkConfirmDialogActivity, u info) {
        this.this$0 = apkConfirmDialogActivity;
        this.val$info = info;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        // The activity is passed as the first argument.
        y.a(this.this$0, this.val$info.P());
    }
}
