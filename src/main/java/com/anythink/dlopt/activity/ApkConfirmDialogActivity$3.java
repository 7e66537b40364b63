/*
 * Click handler for another confirm dialog button: it tracks the click, hands a new
 * ApkConfirmDialogActivity$3$1 wrapping this listener to b.a().a, and closes the activity.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.u.b.b;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$3 implements View.OnClickListener {
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$3(ApkConfirmDialogActivity apkConfirmDialogActivity) {
        this.this$0 = apkConfirmDialogActivity;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        b.a().a(new ApkConfirmDialogActivity$3$1(this));
        // Closing happens only after the hand-off above returns.
        this.this$0.finish();
    }
}
