/*
 * Click handler that tracks the click, then calls y.a with the enclosing activity and info.O().
 * The dialog stays open afterward, because finish is not called.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.h.u;
import com.anythink.core.common.u.y;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$6 implements View.OnClickListener {
    /**
     * The u object is fixed when the listener is built and shared by all clicks.
     */
    final /* synthetic */ u val$info;
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$6(ApkConfirmDialogActivity apkConfirmDialogActivity, u info) {
        this.this$0 = apkConfirmDialogActivity;
        this.val$info = info;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        // O() is read at click time, not when the listener is created.
        y.a(this.this$0, this.val$info.O());
    }
}
