/*
 * Fills CashOutProgressActivity's amount, bank, card code and list fields with views found under
 * the given root, attaching no listeners. unbind clears them once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CashOutProgressActivity_ViewBinding implements Unbinder {
    private CashOutProgressActivity target;

    public CashOutProgressActivity_ViewBinding(CashOutProgressActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType throws if its id is absent or the view is not of the requested
     * type, so a layout missing any of these four views fails here.
     */
    public CashOutProgressActivity_ViewBinding(CashOutProgressActivity target, View source) {
        this.target = target;

        target.tvCashOutAcountMoney = Utils.findRequiredViewAsType(source, R.id.tv_CashOut_AcountMoney, "field 'tvCashOutAcountMoney'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.tvBankCardCode = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_code, "field 'tvBankCardCode'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CashOutProgressActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCashOutAcountMoney = null;
        target.tvBank = null;
        target.tvBankCardCode = null;
        target.recyclerView = null;
    }
}
