/*
 * Click handler that tracks the click, hands a new ApkConfirmDialogActivity$8$1 built around this
 * listener to b.a().a, then finishes the enclosing activity.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.u.b.b;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$8 implements View.OnClickListener {
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$8(ApkConfirmDialogActivity apkConfirmDialogActivity) {
        this.this$0 = apkConfirmDialogActivity;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        b.a().a(new ApkConfirmDialogActivity$8$1(this));
        // finish runs after the hand-off returns, so the dialog closes on this button press.
        this.this$0.finish();
    }
}
