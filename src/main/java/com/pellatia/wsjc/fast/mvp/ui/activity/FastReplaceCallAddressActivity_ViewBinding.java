/*
 * Connects FastReplaceCallAddressActivity's three view fields to views in a source view, and sends
 * taps on the back and setting views to its onClick. The three fields are required lookups, while
 * the two click targets are optional: one that is not found is skipped and gets no listener. The
 * one-argument constructor uses the activity window's decor view as the source, and unbind clears
 * everything again.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public class FastReplaceCallAddressActivity_ViewBinding implements Unbinder {
  private FastReplaceCallAddressActivity target;

  /**
   * Kept so unbind can remove this view's listener; it stays null if the view was not found.
   */
  private View view2131230911;

  private View view2131231875;

  public FastReplaceCallAddressActivity_ViewBinding(FastReplaceCallAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastReplaceCallAddressActivity_ViewBinding(final FastReplaceCallAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.fast_replace_call_address_txt_welcome, "field 'textView'", TextView.class);
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.fast_replace_call_homeSelectAddressView, "field 'viewHomeSelectAddress'", MainSelectAddressView.class);
    target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_replace_call_address_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
    view = source.findViewById(R.id.fast_replace_call_address_img_back);
    if (view != null) {
      view2131230911 = view;
      // DebouncingOnClickListener drops quick repeat taps before they reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fast_replace_call_address_txt_setting);
    if (view != null) {
      view2131231875 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    FastReplaceCallAddressActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.viewHomeSelectAddress = null;
    target.mSecurityCenterView = null;

    // Only views that were found at bind time have their listener removed here.
    if (view2131230911 != null) {
      view2131230911.setOnClickListener(null);
      view2131230911 = null;
    }
    if (view2131231875 != null) {
      view2131231875.setOnClickListener(null);
      view2131231875 = null;
    }
  }
}
