/*
 * Binds the views of a WalletInvoiceTravelActivity to its fields and sends clicks on four views to
 * the activity's onClick, using ButterKnife's Utils lookups. The one-argument constructor binds
 * against the activity's window decor view, and the two-argument one does the lookups against any
 * given root. Each view that gets a listener is also kept in a field so that unbind can detach the
 * listener. unbind nulls the activity's bound fields and may be called only once.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;

public class WalletInvoiceTravelActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private WalletInvoiceTravelActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners and drop
     * the references.
     */
    private View view2131755280;
    private View view2131755282;
    private View view2131756165;
    private View view2131756163;

    public WalletInvoiceTravelActivity_ViewBinding(WalletInvoiceTravelActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must already be set; Utils.findRequiredView throws when an id is not found.
        this(target, target.getWindow().getDecorView());
    }

    public WalletInvoiceTravelActivity_ViewBinding(final WalletInvoiceTravelActivity target, View source) {
        this.target = target;

        View view;
        target.supertextview = Utils.findRequiredViewAsType(source, R.id.supertextview, "field 'supertextview'", SuperTextView.class);
        // tv_next needs both a field and a listener, so it is found once as a plain View and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131755282 = view;
        // All four listeners forward to the same target.onClick, so the activity has to tell the
        // views apart by the View argument; DebouncingOnClickListener ignores clicks that come too
        // soon after an earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.mLlSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_pop_content, "field 'tvTipPop' and method 'onClick'");
        target.tvTipPop = Utils.castView(view, R.id.tv_pop_content, "field 'tvTipPop'", TextView.class);
        view2131756165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ll_filter and ll_check have no field in the activity; only their listener is set, and
        // the View is stored for unbind.
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onClick'");
        view2131756163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClick'");
        view2131755280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletInvoiceTravelActivity target = this.target;
        // A second call fails here, after the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supertextview = null;
        target.tvNext = null;
        target.ivCheck = null;
        target.mLlSelect = null;
        target.tvDesc = null;
        target.tvTipPop = null;

        // Clearing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        view2131755282.setOnClickListener(null);
        view2131755282 = null;
        view2131756165.setOnClickListener(null);
        view2131756165 = null;
        view2131756163.setOnClickListener(null);
        view2131756163 = null;
        view2131755280.setOnClickListener(null);
        view2131755280 = null;
    }
}
