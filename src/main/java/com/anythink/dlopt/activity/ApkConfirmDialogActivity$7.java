/*
 * Click handler that tracks the click, then passes the enclosing activity and info.h() to y.a.
 * Unlike the closing buttons, it does not finish the activity.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.h.u;
import com.anythink.core.common.u.y;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$7 implements View.OnClickListener {
    /**
     * The same captured u instance serves every click on this view.
     */
    final /* synthetic */ u val$info;
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$7(ApkConfirmDialogActivity apkConfirmDialogActivity, u info) {
        this.this$0 = apkConfirmDialogActivity;
        this.val$info = info;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        // h() is evaluated on each click.
        y.a(this.this$0, this.val$info.h());
    }
}
