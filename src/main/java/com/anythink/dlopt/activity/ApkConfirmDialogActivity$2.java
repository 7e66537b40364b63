/*
 * Click handler in the APK confirm dialog activity: it tracks the click, passes a new
 * ApkConfirmDialogActivity$2$1 bound to this listener to b.a().a, then finishes the activity.
 */
package com.anythink.dlopt.activity;

import android.view.View;

import com.anythink.core.common.u.b.b;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class ApkConfirmDialogActivity$2 implements View.OnClickListener {
    final /* synthetic */ ApkConfirmDialogActivity this$0;

    ApkConfirmDialogActivity$2(ApkConfirmDialogActivity apkConfirmDialogActivity) {
        this.this$0 = apkConfirmDialogActivity;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        b.a().a(new ApkConfirmDialogActivity$2$1(this));
        // finish comes after the hand-off, so the activity closes in the same click that started
        // it.
        this.this$0.finish();
    }
}
