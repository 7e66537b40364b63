/*
 * Connects EnterpriseWithdrawRecordActivity's radio group and two radio buttons to views found
 * under a root view. Each lookup fails if its id is missing or its view has the wrong type. Check
 * changes on both buttons are forwarded to onRadioCheck. unbind clears the injected fields and
 * removes both listeners. A second unbind throws, because the target reference is cleared on the
 * first.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class EnterpriseWithdrawRecordActivity_ViewBinding implements Unbinder {
    private EnterpriseWithdrawRecordActivity target;

    private View rbIncompleteView;
    private View rbCompleteView;

    public EnterpriseWithdrawRecordActivity_ViewBinding(EnterpriseWithdrawRecordActivity target) {
        // With only the activity given, lookups start from the window's decor view, so every id in
        // the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseWithdrawRecordActivity_ViewBinding(final EnterpriseWithdrawRecordActivity target, View source) {
        this.target = target;

        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_list_group, "field 'mRadioGroup'", RadioGroup.class);
        // The description string is used only in the error raised when the id is not found.
        View rb_incomplete = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_list_rb_incomplete, "field 'rb_incomplete' and method 'onRadioCheck'");
        target.rb_incomplete = Utils.castView(rb_incomplete, R.id.fast_enterprise_car_travel_list_rb_incomplete, "field 'rb_incomplete'", RadioButton.class);
        // The button is also kept in this object, so unbind can still remove its listener after
        // the activity's field has been set to null.
        rbIncompleteView = rb_incomplete;
        ((CompoundButton) rb_incomplete).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The same handler serves both buttons. onRadioCheck tells them apart by the id of
                // the button passed in.
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        View rb_complete = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_list_rb_complete, "field 'rb_complete' and method 'onRadioCheck'");
        target.rb_complete = Utils.castView(rb_complete, R.id.fast_enterprise_car_travel_list_rb_complete, "field 'rb_complete'", RadioButton.class);
        rbCompleteView = rb_complete;
        ((CompoundButton) rb_complete).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseWithdrawRecordActivity target = this.target;
        // this.target acts as the bound flag: null means unbind already ran.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.rb_incomplete = null;
        target.rb_complete = null;

        ((CompoundButton) rbIncompleteView).setOnCheckedChangeListener(null);
        rbIncompleteView = null;
        ((CompoundButton) rbCompleteView).setOnCheckedChangeListener(null);
        rbCompleteView = null;
    }
}
