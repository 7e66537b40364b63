/*
 * Connects a SpecialcarHomeFragment to its inflated layout. The constructor stores the required
 * address-selection view in the fragment. It also attaches click forwarding to three optional
 * views that all call target.onClick. unbind undoes both steps and may run only once, because it
 * uses the cleared target as its marker.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.wsjc.specialcar.R;

public class SpecialcarHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private  SpecialcarHomeFragment target;

  /**
   * Views are kept only so unbind can detach their listeners; each stays null if the layout lacked
   * it.
   */
  private View startLocationView;

  private View endLocationView;

  private View moreOrdersView;

  public SpecialcarHomeFragment_ViewBinding(final SpecialcarHomeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: Butterknife throws instead of returning null when this id or type is
    // missing, so the layout must contain it.
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.specialcar_viewHomeSelectAddress, "field 'viewHomeSelectAddress'", HomeSelectAddressView.class);
    // Optional lookup: when the id is absent, no field is set and no listener is attached, so the
    // binding still succeeds.
    view = source.findViewById(R.id.adapter_service_txt_start_location);
    if (view != null) {
      startLocationView = view;
      // The debouncing listener drops rapid repeat clicks before they reach the fragment's single
      // onClick handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_txt_end_location);
    if (view != null) {
      endLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_btn_more_orders);
    if (view != null) {
      moreOrdersView = view;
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
    SpecialcarHomeFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHomeSelectAddress = null;

    // Null checks match the optional lookups in the constructor; only views that were found had
    // listeners to remove.
    if (startLocationView != null) {
      startLocationView.setOnClickListener(null);
      startLocationView = null;
    }
    if (endLocationView != null) {
      endLocationView.setOnClickListener(null);
      endLocationView = null;
    }
    if (moreOrdersView != null) {
      moreOrdersView.setOnClickListener(null);
      moreOrdersView = null;
    }
  }
}
