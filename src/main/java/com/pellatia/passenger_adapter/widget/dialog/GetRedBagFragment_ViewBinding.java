/*
 * Connects GetRedBagFragment's three view fields to views found under a given root, and clears
 * them again. The constructor looks up each id and casts it, failing if a view is missing or of
 * the wrong type. unbind nulls the fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.R;

public class GetRedBagFragment_ViewBinding implements Unbinder {
    private GetRedBagFragment target;

    public GetRedBagFragment_ViewBinding(GetRedBagFragment target, View source) {
        this.target = target;

        target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.redbag_close_imageView, "field 'mCloseImageView'", ImageView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.red_bag_price_textView, "field 'priceTextView'", TextView.class);
        target.mCloseTextView = Utils.findRequiredViewAsType(source, R.id.close_textView, "field 'mCloseTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        GetRedBagFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCloseImageView = null;
        target.priceTextView = null;
        target.mCloseTextView = null;
    }
}
