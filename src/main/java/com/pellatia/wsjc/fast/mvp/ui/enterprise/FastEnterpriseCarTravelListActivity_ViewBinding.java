/*
 * Looks up the list screen's radio group and its two tab buttons under a root view and stores them
 * in the activity's fields. Both buttons get a checked-change listener that passes every event,
 * checked or unchecked, to target.onRadioCheck. The constructor must run on the UI thread after
 * the layout is inflated, because each lookup is required. unbind nulls the fields and removes
 * both listeners, and it may run only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastEnterpriseCarTravelListActivity_ViewBinding implements Unbinder {
  private FastEnterpriseCarTravelListActivity target;

  private View rbIncompleteView;
  private View rbCompleteView;

  @UiThread
  public FastEnterpriseCarTravelListActivity_ViewBinding(FastEnterpriseCarTravelListActivity target) {
    // Searches from the window's decor view, so all views in the activity's content are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastEnterpriseCarTravelListActivity_ViewBinding(final FastEnterpriseCarTravelListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_list_group, "field 'mRadioGroup'", RadioGroup.class);
    // Fetched as a plain View so the same reference serves the typed field and the listener, and
    // can later be used by unbind.
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_list_rb_incomplete, "field 'rb_incomplete' and method 'onRadioCheck'");
    target.rb_incomplete = Utils.castView(view, R.id.fast_enterprise_car_travel_list_rb_incomplete, "field 'rb_incomplete'", RadioButton.class);
    // Kept so that unbind can remove the listener from this button; rbCompleteView serves the same
    // purpose for the other tab.
    rbIncompleteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_list_rb_complete, "field 'rb_complete' and method 'onRadioCheck'");
    target.rb_complete = Utils.castView(view, R.id.fast_enterprise_car_travel_list_rb_complete, "field 'rb_complete'", RadioButton.class);
    rbCompleteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEnterpriseCarTravelListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after teardown.
    target.mRadioGroup = null;
    target.rb_incomplete = null;
    target.rb_complete = null;

    ((CompoundButton) rbIncompleteView).setOnCheckedChangeListener(null);
    // Each listener is cleared before its view reference is dropped; clearing it removes the
    // anonymous listener that captures the activity.
    rbIncompleteView = null;
    ((CompoundButton) rbCompleteView).setOnCheckedChangeListener(null);
    rbCompleteView = null;
  }
}
