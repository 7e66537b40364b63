// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.dlopt.activity.ApkConfirmDialogActivity$2$1): the background task of button listener $2: it confirms the download.
package com.anythink.dlopt.activity;

final class ApkConfirmDialogActivity$2$1 implements Runnable {
    final ApkConfirmDialogActivity$2 this$1;

    ApkConfirmDialogActivity$2$1(ApkConfirmDialogActivity$2 listener) {
        this.this$1 = listener;
    }

    @Override
    public final void run() {
        ApkConfirmDialogActivity.a(true);
    }
}
