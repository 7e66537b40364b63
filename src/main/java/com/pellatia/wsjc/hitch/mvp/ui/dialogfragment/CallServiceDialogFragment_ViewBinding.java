/*
 * Attaches a debouncing click listener to each of the four views handled by
 * CallServiceDialogFragment.onViewClicked. Each view is kept in its own field so unbind can detach
 * it. No fields of the fragment are set, because the fragment declares no bound fields. unbind
 * therefore clears only these listeners and the stored views, and it throws on a second call.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CallServiceDialogFragment_ViewBinding implements Unbinder {
	private CallServiceDialogFragment target;

	private View view2131296347;
	private View view2131296640;
	private View view2131296753;
	private View view2131296346;

	public CallServiceDialogFragment_ViewBinding(final CallServiceDialogFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the layout lacks the view, so the layout must contain all four
		// views.
		view = Utils.findRequiredView(source, R.id.bt_phone, "method 'onViewClicked'");
		view2131296347 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
		view2131296640 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
		view2131296753 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
		view2131296346 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CallServiceDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the target first makes any later unbind throw before it touches the view fields
		// that were already cleared.
		this.target = null;

		view2131296347.setOnClickListener(null);
		view2131296347 = null;
		view2131296640.setOnClickListener(null);
		view2131296640 = null;
		view2131296753.setOnClickListener(null);
		view2131296753 = null;
		view2131296346.setOnClickListener(null);
		view2131296346 = null;
	}
}
