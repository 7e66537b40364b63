/*
 * Binds the card-bag screen's count label and add button to WalletCarBagActivity fields and sends
 * add-button clicks to its onClick. The constructor resolves each view by id, throwing if one is
 * missing, and unbind releases the fields and the listener.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletCarBagActivity_ViewBinding implements Unbinder {
    private WalletCarBagActivity target;

    private View view6031;

    public WalletCarBagActivity_ViewBinding(WalletCarBagActivity target) {
        // Looks views up from the window's decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public WalletCarBagActivity_ViewBinding(final WalletCarBagActivity target, View source) {
        this.target = target;

        View view;
        target.txt_car_bag_bank_number = Utils.findRequiredViewAsType(source, R.id.txt_car_bag_bank_number, "field 'txt_car_bag_bank_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_car_bag_bank_add, "field 'img_car_bag_bank_add' and method 'onClick'");
        target.img_car_bag_bank_add = Utils.castView(view, R.id.img_car_bag_bank_add, "field 'img_car_bag_bank_add'", ImageView.class);
        // Kept apart from the activity field so unbind can remove the click listener.
        view6031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletCarBagActivity target = this.target;
        // A second unbind call fails here rather than dereferencing a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_car_bag_bank_number = null;
        target.img_car_bag_bank_add = null;

        view6031.setOnClickListener(null);
        view6031 = null;
    }
}
