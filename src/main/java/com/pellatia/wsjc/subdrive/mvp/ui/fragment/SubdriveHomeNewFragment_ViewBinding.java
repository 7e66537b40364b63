/*
 * Binds nine required views of a SubdriveHomeNewFragment's layout to its fields, and makes
 * tv_top_msg and iv_bottom_advert clickable through the fragment's onClick. Every lookup is
 * required, so binding throws an exception naming the field if any id is absent or has the wrong
 * type. The two clickable views are also held here so that unbind, which may run only once, can
 * detach their listeners after clearing the fragment's fields.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.mvp.ui.view.HomeSelectAddressView;
import com.pellatia.wsjc.subdrive.view.SubdriveSweepCodeCarView;

public class SubdriveHomeNewFragment_ViewBinding implements Unbinder {
  private SubdriveHomeNewFragment target;

  /**
   * Both view fields are always set by the constructor, so unbind uses them without null checks.
   */
  private View view7f0b004d;

  private View view7f0b003b;

  public SubdriveHomeNewFragment_ViewBinding(final SubdriveHomeNewFragment target, View source) {
    this.target = target;

    View view;
    target.subdriveSweepCodeCarView = Utils.findRequiredViewAsType(source, R.id.view_sweep_code_car, "field 'subdriveSweepCodeCarView'", SubdriveSweepCodeCarView.class);
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.view_home_select_addr, "field 'viewHomeSelectAddress'", HomeSelectAddressView.class);
    target.rvHomeAdvert = Utils.findRequiredViewAsType(source, R.id.rv_home_advert, "field 'rvHomeAdvert'", RecyclerView.class);
    target.layoutBgAndTop = Utils.findRequiredViewAsType(source, R.id.layout_bg_and_top, "field 'layoutBgAndTop'", ConstraintLayout.class);
    target.ivMascot = Utils.findRequiredViewAsType(source, R.id.iv_mascot, "field 'ivMascot'", ImageView.class);
    target.ivTopBG = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBG'", ImageView.class);
    // The description names both the field and the onClick method because this one view serves
    // both; the view is cast to TextView afterwards.
    view = Utils.findRequiredView(source, R.id.tv_top_msg, "field 'tvTopMsg' and method 'onClick'");
    target.tvTopMsg = Utils.castView(view, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
    view7f0b004d = view;
    // Drops rapid repeat clicks and forwards the rest to target.onClick with the clicked view,
    // which the bottom advert shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTopMsgNext = Utils.findRequiredViewAsType(source, R.id.iv_top_msg_next, "field 'ivTopMsgNext'", ImageView.class);
    // Same pattern as tv_top_msg: one lookup feeds the ImageView field, the unbind reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_bottom_advert, "field 'ivBottomAdvert' and method 'onClick'");
    target.ivBottomAdvert = Utils.castView(view, R.id.iv_bottom_advert, "field 'ivBottomAdvert'", ImageView.class);
    view7f0b003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubdriveHomeNewFragment target = this.target;
    // The guard makes a repeated unbind throw rather than act on an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subdriveSweepCodeCarView = null;
    target.viewHomeSelectAddress = null;
    target.rvHomeAdvert = null;
    target.layoutBgAndTop = null;
    target.ivMascot = null;
    target.ivTopBG = null;
    target.tvTopMsg = null;
    target.ivTopMsgNext = null;
    target.ivBottomAdvert = null;

    // The listeners are removed after the fragment's fields are nulled; these references still
    // hold the views.
    view7f0b004d.setOnClickListener(null);
    view7f0b004d = null;
    view7f0b003b.setOnClickListener(null);
    view7f0b003b = null;
  }
}
