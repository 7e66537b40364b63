/*
 * Binds the radio group and the four tab buttons of the order list screen onto the activity's
 * fields. It also forwards each button's checked-state changes to onRadioCheck. The constructor
 * looks up each button under the root view, casts it, keeps it in its own viewSource field and
 * attaches a listener. unbind() nulls the activity fields, detaches the four listeners and works
 * only once.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.travel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class TravelListActivity_ViewBinding implements Unbinder {
  private TravelListActivity target;

  /**
   * One field per bound button, in binding order: travel, transport, subdrive, relative pay. They
   * are kept so unbind can remove each listener.
   */
  private View viewSource;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;

  public TravelListActivity_ViewBinding(TravelListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public TravelListActivity_ViewBinding(final TravelListActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.travalorder_group, "field 'mRadioGroup'", RadioGroup.class);
    View view;
    // The lookup fails if the id is missing from the layout. The message names both the field and
    // the handler method bound to this view.
    view = Utils.findRequiredView(source, R.id.rb_travel_order, "field 'rb_travel_order' and method 'onRadioCheck'");
    target.rb_travel_order = Utils.castView(view, R.id.rb_travel_order, "field 'rb_travel_order'", RadioButton.class);
    viewSource = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards both check and uncheck changes. onRadioCheck itself ignores the unchecked ones.
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transport_order, "field 'rb_transport_order' and method 'onRadioCheck'");
    target.rb_transport_order = Utils.castView(view, R.id.rb_transport_order, "field 'rb_transport_order'", RadioButton.class);
    viewSource1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_subdrive_travel, "field 'rb_subdrive_travel' and method 'onRadioCheck'");
    target.rb_subdrive_travel = Utils.castView(view, R.id.rb_subdrive_travel, "field 'rb_subdrive_travel'", RadioButton.class);
    viewSource2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_relative_pay, "field 'rb_relative_pay' and method 'onRadioCheck'");
    target.rb_relative_pay = Utils.castView(view, R.id.rb_relative_pay, "field 'rb_relative_pay'", RadioButton.class);
    viewSource3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    TravelListActivity target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.rb_travel_order = null;
    target.rb_transport_order = null;
    target.rb_subdrive_travel = null;
    target.rb_relative_pay = null;

    ((CompoundButton) viewSource).setOnCheckedChangeListener(null);
    // Each button's listener is removed before the reference is dropped, so the buttons stop
    // calling onRadioCheck on the unbound activity.
    viewSource = null;
    ((CompoundButton) viewSource1).setOnCheckedChangeListener(null);
    viewSource1 = null;
    ((CompoundButton) viewSource2).setOnCheckedChangeListener(null);
    viewSource2 = null;
    ((CompoundButton) viewSource3).setOnCheckedChangeListener(null);
    viewSource3 = null;
  }
}
