/*
 * Wires the views of the ExclusivelyFemalePassengerDialog layout to the dialog's fields and sends
 * all of their clicks to one onViewClicked method. The constructor finds each view under the given
 * root and stores it on the target. It also keeps its own reference to every view that gets a
 * click listener. unbind later clears the target's fields and removes those listeners. The
 * constructor binds once, and unbind may be called only once; after that the target no longer
 * holds any of these views.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class ExclusivelyFemalePassengerDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled. unbind sets it to null, so a second unbind call is
     * caught and fails.
     */
    private ExclusivelyFemalePassengerDialog target;

    /**
     * Kept only so unbind can remove the click listener set on each of these views.
     */
    private View rbUnlimitedView;
    private View rbFemaleOnlyView;
    private View rbFemalePriorityView;
    private View rbUnlimitedTogetherView;
    private View rbFemaleOnlyTogetherView;
    private View rbFemalePriorityTogetherView;
    private View imgDeleteView;
    private View tvSureView;

    public ExclusivelyFemalePassengerDialog_ViewBinding(ExclusivelyFemalePassengerDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the layout lacks
        // the id. A layout change that drops the id therefore fails at bind time, not later as a
        // null field.
        view = Utils.findRequiredView(source, R.id.rb_unlimited, "field 'rbUnlimited' and method 'onViewClicked'");
        target.rbUnlimited = Utils.castView(view, R.id.rb_unlimited, "field 'rbUnlimited'", RadioButton.class);
        rbUnlimitedView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a RadioButton before passing it on.
                // All six radio buttons share this one handler, which must tell them apart by the
                // view it receives.
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female_only, "field 'rbFemaleOnly' and method 'onViewClicked'");
        target.rbFemaleOnly = Utils.castView(view, R.id.rb_female_only, "field 'rbFemaleOnly'", RadioButton.class);
        rbFemaleOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female_priority, "field 'rbFemalePriority' and method 'onViewClicked'");
        target.rbFemalePriority = Utils.castView(view, R.id.rb_female_priority, "field 'rbFemalePriority'", RadioButton.class);
        rbFemalePriorityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        // The groups and the title are bound as fields only, with no listener. Selection changes
        // reach the dialog only through the radio buttons' own clicks.
        target.rgCarOwner = Utils.findRequiredViewAsType(source, R.id.rg_car_owner, "field 'rgCarOwner'", RadioGroup.class);
        target.tvTitleTogether = Utils.findRequiredViewAsType(source, R.id.tv_title_together, "field 'tvTitleTogether'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_unlimited_together, "field 'rbUnlimitedTogether' and method 'onViewClicked'");
        target.rbUnlimitedTogether = Utils.castView(view, R.id.rb_unlimited_together, "field 'rbUnlimitedTogether'", RadioButton.class);
        rbUnlimitedTogetherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female_only_together, "field 'rbFemaleOnlyTogether' and method 'onViewClicked'");
        target.rbFemaleOnlyTogether = Utils.castView(view, R.id.rb_female_only_together, "field 'rbFemaleOnlyTogether'", RadioButton.class);
        rbFemaleOnlyTogetherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female_priority_together, "field 'rbFemalePriorityTogether' and method 'onViewClicked'");
        target.rbFemalePriorityTogether = Utils.castView(view, R.id.rb_female_priority_together, "field 'rbFemalePriorityTogether'", RadioButton.class);
        rbFemalePriorityTogetherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, RadioButton.class));
            }
        });
        target.rgTogether = Utils.findRequiredViewAsType(source, R.id.rg_together, "field 'rgTogether'", RadioGroup.class);
        // The delete icon and the confirm text get no field on the target. Only their clicks are
        // bound.
        view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the plain View without a cast, so the shared onViewClicked must accept
                // any View, not just RadioButton.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first, so any repeat call finds null and throws
        // below.
        ExclusivelyFemalePassengerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbUnlimited = null;
        target.rbFemaleOnly = null;
        target.rbFemalePriority = null;
        target.rgCarOwner = null;
        target.tvTitleTogether = null;
        target.rbUnlimitedTogether = null;
        target.rbFemaleOnlyTogether = null;
        target.rbFemalePriorityTogether = null;
        target.rgTogether = null;

        // Listeners are removed before the references are dropped. The anonymous listener classes
        // capture the target, so without this the views would keep the dialog reachable.
        rbUnlimitedView.setOnClickListener(null);
        rbUnlimitedView = null;
        rbFemaleOnlyView.setOnClickListener(null);
        rbFemaleOnlyView = null;
        rbFemalePriorityView.setOnClickListener(null);
        rbFemalePriorityView = null;
        rbUnlimitedTogetherView.setOnClickListener(null);
        rbUnlimitedTogetherView = null;
        rbFemaleOnlyTogetherView.setOnClickListener(null);
        rbFemaleOnlyTogetherView = null;
        rbFemalePriorityTogetherView.setOnClickListener(null);
        rbFemalePriorityTogetherView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
