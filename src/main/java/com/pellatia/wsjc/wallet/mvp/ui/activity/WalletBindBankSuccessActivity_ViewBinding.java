/*
 * Binds the bank-binding success screen's views to its activity fields and sends clicks on the
 * back text to the activity's onClick. The constructor resolves each view by id, throwing if one
 * is missing, and unbind releases the fields and the listener.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletBindBankSuccessActivity_ViewBinding implements Unbinder {
    private WalletBindBankSuccessActivity target;

    private View view601c;

    public WalletBindBankSuccessActivity_ViewBinding(WalletBindBankSuccessActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletBindBankSuccessActivity_ViewBinding(final WalletBindBankSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.img_bind_bank_success = Utils.findRequiredViewAsType(source, R.id.img_bind_bank_success, "field 'img_bind_bank_success'", ImageView.class);
        target.img_bind_bank_success_info = Utils.findRequiredViewAsType(source, R.id.img_bind_bank_success_info, "field 'img_bind_bank_success_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_bind_bank_success_back, "field 'txt_bind_bank_success_back' and method 'onClick'");
        target.txt_bind_bank_success_back = Utils.castView(view, R.id.txt_bind_bank_success_back, "field 'txt_bind_bank_success_back'", TextView.class);
        // Keeps the clickable view separately so unbind can still detach its listener after the
        // activity field is nulled.
        view601c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletBindBankSuccessActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_bind_bank_success = null;
        target.img_bind_bank_success_info = null;
        target.txt_bind_bank_success_back = null;

        // Detaching the listener drops the anonymous class's reference to the target activity.
        view601c.setOnClickListener(null);
        view601c = null;
    }
}
