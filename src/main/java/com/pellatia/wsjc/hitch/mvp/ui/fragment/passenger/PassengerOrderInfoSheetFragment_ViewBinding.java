/*
 * Binds seven views of the bottom-sheet layout onto PassengerOrderInfoSheetFragment's fields and
 * clears them in unbind. No listeners are attached, so unbind only drops the target and nulls
 * those fields, and a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;

public class PassengerOrderInfoSheetFragment_ViewBinding implements Unbinder {
  private PassengerOrderInfoSheetFragment target;

  public PassengerOrderInfoSheetFragment_ViewBinding(PassengerOrderInfoSheetFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or its view is not of the stated class,
    // so all seven views, including the SecCenterView, must be in the layout passed in.
    target.tvSheetTitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title, "field 'tvSheetTitle'", TextView.class);
    target.tvSheetSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_subtitle, "field 'tvSheetSubtitle'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.llSheetView = Utils.findRequiredViewAsType(source, R.id.ll_sheet_view, "field 'llSheetView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.imgCenterClick = Utils.findRequiredViewAsType(source, R.id.img_center_click, "field 'imgCenterClick'", ImageView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.securityCenterView, "field 'securityCenterView'", SecCenterView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field is
    // cleared; the null check makes a repeated unbind fail instead of doing nothing.
    PassengerOrderInfoSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSheetTitle = null;
    target.tvSheetSubtitle = null;
    target.bottomSheet = null;
    target.llSheetView = null;
    target.scrollView = null;
    target.imgCenterClick = null;
    target.securityCenterView = null;
  }
}
