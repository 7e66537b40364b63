// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.dlopt.activity.ApkConfirmDialogActivity$8$1): the background task of button listener $8: it declines the download.
package com.anythink.dlopt.activity;

final class ApkConfirmDialogActivity$8$1 implements Runnable {
    final ApkConfirmDialogActivity$8 this$1;

    ApkConfirmDialogActivity$8$1(ApkConfirmDialogActivity$8 listener) {
        this.this$1 = listener;
    }

    @Override
    public final void run() {
        ApkConfirmDialogActivity.a(false);
    }
}
