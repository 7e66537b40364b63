/*
 * Click handler that tracks the click, gives b.a().a a new ApkConfirmDialogActivity$9$1 holding
 * this listener, and finishes the enclosing activity.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.u.b.b;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$9 implements View.OnClickListener {
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$9(ApkConfirmDialogActivity apkConfirmDialogActivity) {
        this.this$0 = apkConfirmDialogActivity;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        b.a().a(new ApkConfirmDialogActivity$9$1(this));
        // finish follows the hand-off, in the same click.
        this.this$0.finish();
    }
}
