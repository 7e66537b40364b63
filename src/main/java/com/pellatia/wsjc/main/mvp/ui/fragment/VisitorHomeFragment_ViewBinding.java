/*
 * Binds the visitor home fragment to its layout. The selector view is assigned to
 * mFastHomeSelectAddressView. Each of eight further views gets a ButterKnife
 * DebouncingOnClickListener that calls target.onclick. All nine lookups are required, so a layout
 * missing any of these ids fails in the constructor instead of leaving a null field. Two of the
 * ids come from the fast module's R class and the rest from the main module's. Each clickable view
 * is kept in a field so unbind can detach its listener and drop the reference. The target is
 * cleared first, so unbind works only once.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.view.VisitorFastHomeSelectAddressView;
import com.pellatia.wsjc.main.R;

public class VisitorHomeFragment_ViewBinding implements Unbinder {
  private VisitorHomeFragment target;

  private View citySelectView;

  private View topMessageView;

  private View topQrCodeView;

  private View startLocationView;

  private View endLocationView;

  private View locationView;

  private View securityCenterView;

  private View mapContentView;

  public VisitorHomeFragment_ViewBinding(final VisitorHomeFragment target, View source) {
    this.target = target;

    View view;
    // Also checks that the view is a VisitorFastHomeSelectAddressView before assigning it. The
    // quoted text appears only in the failure message.
    target.mFastHomeSelectAddressView = Utils.findRequiredViewAsType(source, R.id.fast_viewHomeSelectAddress_new, "field 'mFastHomeSelectAddressView'", VisitorFastHomeSelectAddressView.class);
    // The quoted method name is used only in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.main_txt_top_city_select, "method 'onclick'");
    citySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_top_message, "method 'onclick'");
    topMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_top_QRCode, "method 'onclick'");
    topQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Uses the fast module's R id, but the view is still searched for within source, like every
    // other view.
    view = Utils.findRequiredView(source, com.pellatia.wsjc.fast.R.id.fast_service_rl_start_location, "method 'onclick'");
    startLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.pellatia.wsjc.fast.R.id.fast_service_txt_end_location, "method 'onclick'");
    endLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "method 'onclick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_footer_securityCenterView, "method 'onclick'");
    securityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_content, "method 'onclick'");
    mapContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorHomeFragment target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is nulled before the listeners are removed. No view lookups are needed here,
    // because every view was required when bound.
    target.mFastHomeSelectAddressView = null;

    citySelectView.setOnClickListener(null);
    citySelectView = null;
    topMessageView.setOnClickListener(null);
    topMessageView = null;
    topQrCodeView.setOnClickListener(null);
    topQrCodeView = null;
    startLocationView.setOnClickListener(null);
    startLocationView = null;
    endLocationView.setOnClickListener(null);
    endLocationView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    securityCenterView.setOnClickListener(null);
    securityCenterView = null;
    mapContentView.setOnClickListener(null);
    mapContentView = null;
  }
}
