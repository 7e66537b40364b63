/*
 * Wires AnniversaryDialogFragment's views. The constructor looks up the checkbox and the GIF image
 * in the inflated root and attaches debouncing listeners to the draw and close buttons, both of
 * which forward to onClicks. Each button is kept here so unbind can detach its listener. unbind
 * may run once: it clears the target's fields and listeners, and it throws if called again.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class AnniversaryDialogFragment_ViewBinding implements Unbinder {
	private AnniversaryDialogFragment target;

	private View view2131296548;
	private View view2131296555;

	public AnniversaryDialogFragment_ViewBinding(final AnniversaryDialogFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the view is missing or has a different type. The quoted text only
		// names the field in that error message.
		target.checkBox = Utils.findRequiredViewAsType(source, R.id.no_tip, "field 'checkBox'", CheckBox.class);
		target.gifIV = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'gifIV'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.go_draw, "method 'onClicks'");
		view2131296555 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClicks'");
		view2131296548 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicks(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AnniversaryDialogFragment target = this.target;
		// The target reference doubles as the bound flag, so a second unbind fails fast instead of
		// touching views that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.checkBox = null;
		target.gifIV = null;

		view2131296555.setOnClickListener(null);
		view2131296555 = null;
		view2131296548.setOnClickListener(null);
		view2131296548 = null;
	}
}
