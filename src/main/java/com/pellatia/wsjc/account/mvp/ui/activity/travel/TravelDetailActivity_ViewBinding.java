/*
 * Binds four views of the travel detail screen onto fields of the activity and clears them again.
 * The constructor looks up each view by resource id under a root view, checks its type and assigns
 * it to the field. unbind() sets the same four fields back to null and works only once per
 * binding.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.travel.TravelInfoView;
import com.pellatia.wsjc.account.R;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  private TravelDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelDetailActivity_ViewBinding(TravelDetailActivity target, View source) {
    this.target = target;

    target.driverHeadInfo = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_driverHeadInfo, "field 'driverHeadInfo'", TravelInfoView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.account_travel_r_securityCenterView, "field 'securityCenterView'", SecurityCenterView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelDetailActivity target = this.target;
    // A second unbind() throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverHeadInfo = null;
    target.securityCenterView = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;
  }
}
