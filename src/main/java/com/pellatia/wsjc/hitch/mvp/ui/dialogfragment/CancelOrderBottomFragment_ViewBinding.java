/*
 * Binds CancelOrderBottomFragment's cancel-route layout and continue text view. Each is found
 * once, cast for its field, and given a debouncing listener that forwards to onClicks. unbind may
 * be called once: it nulls the target, both fields and both listeners.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CancelOrderBottomFragment_ViewBinding implements Unbinder {
	private CancelOrderBottomFragment target;

	private View view2131296827;
	private View view2131296737;

	public CancelOrderBottomFragment_ViewBinding(final CancelOrderBottomFragment target, View source) {
		this.target = target;

		View view;
		// The lookup throws if the layout has no such view, and castView throws if it is not a
		// LinearLayout. The quoted text names the field and method in that error message.
		view = Utils.findRequiredView(source, R.id.ll_cancel_route, "field 'llCancelRoute' and method 'onClicks'");
		target.llCancelRoute = Utils.castView(view, R.id.ll_cancel_route, "field 'llCancelRoute'", LinearLayout.class);
		view2131296827 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_continue_route, "field 'tvContinueRoute' and method 'onClicks'");
		target.tvContinueRoute = Utils.castView(view, R.id.tv_continue_route, "field 'tvContinueRoute'", TextView.class);
		view2131296737 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CancelOrderBottomFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The nulled target is the only record that unbinding has happened, so a second call
		// throws here.
		this.target = null;

		target.llCancelRoute = null;
		target.tvContinueRoute = null;

		view2131296827.setOnClickListener(null);
		view2131296827 = null;
		view2131296737.setOnClickListener(null);
		view2131296737 = null;
	}
}
