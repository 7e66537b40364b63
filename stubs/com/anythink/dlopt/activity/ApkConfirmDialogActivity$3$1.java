// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.dlopt.activity.ApkConfirmDialogActivity$3$1): the background task of button listener $3: it declines the download.
package com.anythink.dlopt.activity;

final class ApkConfirmDialogActivity$3$1 implements Runnable {
    final ApkConfirmDialogActivity$3 this$1;

    ApkConfirmDialogActivity$3$1(ApkConfirmDialogActivity$3 listener) {
        this.this$1 = listener;
    }

    @Override
    public final void run() {
        ApkConfirmDialogActivity.a(false);
    }
}
