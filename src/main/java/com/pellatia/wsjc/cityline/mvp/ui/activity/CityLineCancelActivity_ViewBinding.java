/*
 * Binds the five TextView fields of CityLineCancelActivity from a root view and routes taps on the
 * wait and cancel views to the activity's onClick through debouncing listeners. It keeps
 * references to those two clickable views so that unbind can detach their listeners. unbind clears
 * the activity fields and listeners, and it can run only once per binding.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineCancelActivity_ViewBinding implements Unbinder {
  private CityLineCancelActivity target;

  private View txtWaitView;
  private View txtCancelView;

  public CityLineCancelActivity_ViewBinding(CityLineCancelActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CityLineCancelActivity_ViewBinding(final CityLineCancelActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name when the id is missing from source, so a
    // layout without one of these views fails here.
    target.txt_start_hint = Utils.findRequiredViewAsType(source, R.id.city_line_cancel_txt_start_hint, "field 'txt_start_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_line_cancel_txt_wait, "field 'txt_wait'");
    target.txt_wait = Utils.castView(view, R.id.city_line_cancel_txt_wait, "field 'txt_wait'", TextView.class);
    txtWaitView = view;
    // Both listeners forward to the same onClick, which tells the taps apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_line_cancel_txt_cancel, "field 'txt_cancel'");
    target.txt_cancel = Utils.castView(view, R.id.city_line_cancel_txt_cancel, "field 'txt_cancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.city_line_cancel_txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_cancel_hint = Utils.findRequiredViewAsType(source, R.id.city_line_cancel_txt_cancel_hint, "field 'txt_cancel_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    CityLineCancelActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_start_hint = null;
    target.txt_wait = null;
    target.txt_cancel = null;
    target.txt_refund = null;
    target.txt_cancel_hint = null;

    // Detaching the listeners stops the retained views from calling back into an activity whose
    // fields are already null.
    txtWaitView.setOnClickListener(null);
    txtWaitView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
