/*
 * Binds RedBagFragment's close image and price text to views found by id in the source view, and
 * clears both on unbind. Lookups throw if a view is missing or of another type, and a second
 * unbind throws IllegalStateException.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class RedBagFragment_ViewBinding implements Unbinder {
    private RedBagFragment target;


    public RedBagFragment_ViewBinding(RedBagFragment target, View source) {
        this.target = target;

        target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.redbag_close_imageView, "field 'mCloseImageView'", ImageView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.red_bag_price_textView, "field 'priceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RedBagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail at the null check.
        this.target = null;

        target.mCloseImageView = null;
        target.priceTextView = null;
    }
}
