/*
 * Binds CancelAttentionTipFragment's confirm and cancel text views. Each view is cast to TextView
 * for its field and given a debouncing listener that calls onClicks. Both views are kept here so
 * unbind can clear their listeners after nulling the fragment's fields.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CancelAttentionTipFragment_ViewBinding implements Unbinder {
	private CancelAttentionTipFragment target;

	private View view2131296737;
	private View view2131296736;

	public CancelAttentionTipFragment_ViewBinding(final CancelAttentionTipFragment target, View source) {
		this.target = target;

		View view;
		// The same view serves as both field and click source, so it is looked up once, cast for
		// the field, and then given the listener.
		view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "field 'tvCancelConfirm' and method 'onClicks'");
		target.tvCancelConfirm = Utils.castView(view, R.id.tv_cancel_confirm, "field 'tvCancelConfirm'", TextView.class);
		view2131296737 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
		target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
		view2131296736 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CancelAttentionTipFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target before anything else makes a repeat unbind throw instead of
		// dereferencing the view fields that are already null.
		this.target = null;

		target.tvCancelConfirm = null;
		target.tvCancel = null;

		view2131296737.setOnClickListener(null);
		view2131296737 = null;
		view2131296736.setOnClickListener(null);
		view2131296736 = null;
	}
}
