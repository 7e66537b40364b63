/*
 * Binds the deposit-payment screen's views into the activity's fields and sends clicks on the pay
 * and deposit-rules views to the activity's onClick. unbind undoes all of it. The four fields are
 * required lookups, so construction fails if any is missing or has the wrong type. The two click
 * views are optional: each is looked up with findViewById and wired only if present. Each is kept
 * in a field so unbind can detach its listener later. unbind may be called once; a second call
 * throws.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.battery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricPayDepositActivity_ViewBinding implements Unbinder {
    private ElectricPayDepositActivity target;

    private View viewPay;
    private View viewDepositRules;

    public ElectricPayDepositActivity_ViewBinding(ElectricPayDepositActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricPayDepositActivity_ViewBinding(final ElectricPayDepositActivity target, View source) {
        this.target = target;

        // The quoted string is only the field description used in the exception message when the
        // view is missing or has the wrong type.
        target.txt_all_price = Utils.findRequiredViewAsType(source, R.id.electric_battery_bind_pay_txt_all_price, "field 'txt_all_price'", TextView.class);
        target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.electric_battery_bind_pay_cb_agreement, "field 'cb_agreement'", CheckBox.class);
        target.img_pay_agree = Utils.findRequiredViewAsType(source, R.id.electric_battery_bind_pay_img_pay_agree, "field 'img_pay_agree'", ImageView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);

        // Unlike the fields above, a missing pay view is tolerated: it stays null, gets no
        // listener, and unbind skips it.
        this.viewPay = source.findViewById(R.id.electric_battery_bind_pay_txt_pay);
        if (this.viewPay != null) {
            // A debouncing listener lets a quick double tap reach onClick only once; both views
            // share the activity's single onClick, which tells them apart by view.
            this.viewPay.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View source) {
                    target.onClick(source);
                }
            });
        }
        this.viewDepositRules = source.findViewById(R.id.electric_battery_bind_pay_txt_deposit_rules);
        if (this.viewDepositRules != null) {
            this.viewDepositRules.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View source) {
                    target.onClick(source);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ElectricPayDepositActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before its fields, so any later call hits the guard above even if
        // clearing throws partway.
        this.target = null;

        target.txt_all_price = null;
        target.cb_agreement = null;
        target.img_pay_agree = null;
        target.tv_agreement = null;

        // Removing the listener drops the anonymous listener's reference to the activity; the view
        // field is nulled only when a view was bound.
        if (this.viewPay != null) {
            this.viewPay.setOnClickListener(null);
            this.viewPay = null;
        }
        if (this.viewDepositRules != null) {
            this.viewDepositRules.setOnClickListener(null);
            this.viewDepositRules = null;
        }
    }
}
