/*
 * Binds BubblingDialogFragment's tip text and confirm button from the inflated root and sends
 * confirm clicks through a debouncing listener to onClicks. A single unbind is allowed; it clears
 * the fields and detaches the listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class BubblingDialogFragment_ViewBinding implements Unbinder {
	private BubblingDialogFragment target;

	private View view2131296349;

	public BubblingDialogFragment_ViewBinding(final BubblingDialogFragment target, View source) {
		this.target = target;

		View view;
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
		// The confirm button is both a field and a click source, so it is found once and then cast
		// to Button for the field.
		view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btnConfirm' and method 'onClicks'");
		target.btnConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btnConfirm'", Button.class);
		view2131296349 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
	}

	@Override
	public void unbind() {
		BubblingDialogFragment target = this.target;
		// A cleared target marks the binding as already released, so a repeat call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTip = null;
		target.btnConfirm = null;

		view2131296349.setOnClickListener(null);
		view2131296349 = null;
	}
}
