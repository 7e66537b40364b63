/*
 * Connects CheckAuthResultDialogFragment to its inflated layout: the constructor finds each
 * required view by id, stores it in the fragment's fields and routes clicks on the submit, close
 * and tv_close views to onClicks, and unbind reverses all of it. The three View fields hold the
 * clickable views only so that unbind can remove their listeners.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CheckAuthResultDialogFragment_ViewBinding implements Unbinder {
	private CheckAuthResultDialogFragment target;

	private View view2131298489;
	private View view2131298488;
	private View view2131299092;

	public CheckAuthResultDialogFragment_ViewBinding(final CheckAuthResultDialogFragment target, View source) {
		this.target = target;

		View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSubContent = Utils.findRequiredViewAsType(source, R.id.tv_btn_hint, "field 'tvSubContent'", TextView.class);
        // findRequiredView throws if the id is missing from source, so the layout must hold every
        // id used here; tvLeft is the tv_check_result_close view and tvRight below is
        // tv_check_result_submit.
        view = Utils.findRequiredView(source, R.id.tv_check_result_close, "field 'tvLeft' and method 'onClicks'");
        target.tvLeft = Utils.castView(view, R.id.tv_check_result_close, "field 'tvLeft'", TextView.class);
        view2131298488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_result_submit, "field 'tvRight' and method 'onClicks'");
        target.tvRight = Utils.castView(view, R.id.tv_check_result_submit, "field 'tvRight'", TextView.class);
        view2131298489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIV'", ImageView.class);
        // tv_close has no field in the fragment; it is kept here only for its click listener.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClicks'");
        view2131299092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
	}

	@Override
	public void unbind() {
		CheckAuthResultDialogFragment target = this.target;
		// A second unbind throws, so each binding may be unbound once only.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvContent = null;
        target.tvSubContent = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.imageIV = null;

		view2131298488.setOnClickListener(null);
		view2131298488 = null;
		view2131298489.setOnClickListener(null);
		view2131298489 = null;
		view2131299092.setOnClickListener(null);
		view2131299092 = null;
	}
}
