// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.dlopt.activity.ApkConfirmDialogActivity$9$1): the background task of button listener $9: it declines the download.
package com.anythink.dlopt.activity;

final class ApkConfirmDialogActivity$9$1 implements Runnable {
    final ApkConfirmDialogActivity$9 this$1;

    ApkConfirmDialogActivity$9$1(ApkConfirmDialogActivity$9 listener) {
        this.this$1 = listener;
    }

    @Override
    public final void run() {
        ApkConfirmDialogActivity.a(false);
    }
}
