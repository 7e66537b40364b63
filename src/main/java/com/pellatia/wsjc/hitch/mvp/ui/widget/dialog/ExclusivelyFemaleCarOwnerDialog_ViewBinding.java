/*
 * Connects ExclusivelyFemaleCarOwnerDialog to its inflated layout: finds each required view, fills
 * the dialog's fields and wires click listeners, and unbind undoes this. The three radio buttons,
 * img_delete and tv_sure each get a click listener, and each such view is kept in a field so
 * unbind can remove it. rg_car_owner is stored as a field only and gets no listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class ExclusivelyFemaleCarOwnerDialog_ViewBinding implements Unbinder {
	private ExclusivelyFemaleCarOwnerDialog target;

	private View view2131299288;
	private View view2131299289;
	private View view2131299290;
	private View view2131297110;
	private View view2131299746;

	public ExclusivelyFemaleCarOwnerDialog_ViewBinding(final ExclusivelyFemaleCarOwnerDialog target, View source) {
		this.target = target;

		View view;
        // Each findRequiredView call throws if the id is absent from source, so the layout must
        // hold all five clickable ids plus rg_car_owner.
        view = Utils.findRequiredView(source, R.id.rb_unlimited, "field 'rbUnlimited' and method 'onViewClicked'");
        target.rbUnlimited = Utils.castView(view, R.id.rb_unlimited, "field 'rbUnlimited'", RadioButton.class);
        view2131299288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to RadioButton, which selects the RadioButton
                // overload of onViewClicked instead of the View one.
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female_only, "field 'rbFemaleOnly' and method 'onViewClicked'");
        target.rbFemaleOnly = Utils.castView(view, R.id.rb_female_only, "field 'rbFemaleOnly'", RadioButton.class);
        view2131299289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female_priority, "field 'rbFemalePriority' and method 'onViewClicked'");
        target.rbFemalePriority = Utils.castView(view, R.id.rb_female_priority, "field 'rbFemalePriority'", RadioButton.class);
        view2131299290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        // The radio group is only looked up and stored; selection changes reach the dialog through
        // the button listeners above.
        target.rgCarOwner = Utils.findRequiredViewAsType(source, R.id.rg_car_owner, "field 'rgCarOwner'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
        view2131297110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the plain View selects the onViewClicked(View) overload, which handles
                // delete and confirm.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131299746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
	}

	@Override
	public void unbind() {
		ExclusivelyFemaleCarOwnerDialog target = this.target;
		// Calling unbind twice throws; the dialog avoids this by nulling mBinder after each call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rbUnlimited = null;
        target.rbFemaleOnly = null;
        target.rbFemalePriority = null;
        target.rgCarOwner = null;

		// Removing the listeners stops clicks on views that outlive the binding from reaching the
		// dialog object.
		view2131299288.setOnClickListener(null);
		view2131299288 = null;
		view2131299289.setOnClickListener(null);
		view2131299289 = null;
		view2131299290.setOnClickListener(null);
		view2131299290 = null;
		view2131297110.setOnClickListener(null);
		view2131297110 = null;
		view2131299746.setOnClickListener(null);
		view2131299746 = null;
	}
}
