/*
 * Wires ChangePhoneActivity's views and handlers to a view tree and detaches them again. The
 * constructor looks up each required id and assigns the target's fields. It forwards text changes
 * in the phone field to onPhoneTextChanged and clicks on the submit and close views to onClick.
 * The looked-up views and the watcher are kept in fields, so unbind can remove exactly those
 * listeners.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View view39be;
    private TextWatcher view39beTextWatcher;
    private View view4be1;
    private View view3c6f;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.txtOldPhone = Utils.findRequiredViewAsType(source, R.id.txt_order_old_phone, "field 'txtOldPhone'", TextView.class);
        // findRequiredView throws with the quoted description when the id is missing, so the
        // layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.edt_order_phone_mobile, "field 'edtMobilePhone' and method 'onPhoneTextChanged'");
        target.edtMobilePhone = Utils.castView(view, R.id.edt_order_phone_mobile, "field 'edtMobilePhone'", ClearEditTextNormal.class);
        view39be = view;
        // Only onTextChanged is forwarded; the other two callbacks are left empty.
        view39beTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onPhoneTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view39beTextWatcher);
        view = Utils.findRequiredView(source, R.id.txt_order_phone_change, "field 'txtOrderChangePhone' and method 'onClick'");
        target.txtOrderChangePhone = Utils.castView(view, R.id.txt_order_phone_change, "field 'txtOrderChangePhone'", TextView.class);
        view4be1 = view;
        // DebouncingOnClickListener filters repeated clicks before calling doClick. Both bound ids
        // end in the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_order_phone_close, "method 'onClick'");
        view3c6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields, then the watcher and the click listeners, leaves the views with no
        // reference back to the activity.
        target.txtOldPhone = null;
        target.edtMobilePhone = null;
        target.txtOrderChangePhone = null;

        ((TextView) view39be).removeTextChangedListener(view39beTextWatcher);
        view39beTextWatcher = null;
        view39be = null;
        view4be1.setOnClickListener(null);
        view4be1 = null;
        view3c6f.setOnClickListener(null);
        view3c6f = null;
    }
}
