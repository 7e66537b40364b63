/*
 * Connects the bound-car screen's views to its activity and detaches them again. Seven required
 * views are looked up and assigned to the activity's fields, and the car-number and car-title
 * views also forward clicks to onClick. Three more ids are looked up with plain findViewById and
 * get a click listener only when present, which matches the @Optional onClick in the activity.
 * unbind clears the fields and listeners and may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBindCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EnterpriseBindCarActivity target;

  private View carNumView;
  private View carTitleView;
  private View bindFinishView;
  private View addCarView;
  private View bindCarView;

  /**
   * Uses the decor view as the search root, so the activity's content must already be set.
   */
  public EnterpriseBindCarActivity_ViewBinding(EnterpriseBindCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBindCarActivity_ViewBinding(final EnterpriseBindCarActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_rlv_bind_record, "field 'recyclerView'", RecyclerView.class);
    target.rlBindTip = Utils.findRequiredViewAsType(source, R.id.rl_bind_tip, "field 'rlBindTip'", RelativeLayout.class);
    target.rlCarMsg = Utils.findRequiredViewAsType(source, R.id.rl_car_msg, "field 'rlCarMsg'", RelativeLayout.class);
    // findRequiredView throws with the quoted description if the id is missing, unlike the
    // optional lookups further down.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    carNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_bind_title, "field 'tvBindTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_tv_car_title, "field 'tvCarTitle'");
    target.tvCarTitle = Utils.castView(view, R.id.main_tv_car_title, "field 'tvCarTitle'", TextView.class);
    carTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarBind = Utils.findRequiredViewAsType(source, R.id.tv_car_bind, "field 'tvCarBind'", TextView.class);
    // A missing finish, add-car or bind-car view is skipped without error; its reference stays
    // null and unbind checks for that.
    view = source.findViewById(R.id.main_iv_bind_finish);
    if (view != null) {
      bindFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_iv_add_car);
    if (view != null) {
      addCarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_tv_bind_car);
    if (view != null) {
      bindCarView = view;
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
    EnterpriseBindCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlBindTip = null;
    target.rlCarMsg = null;
    target.tvCarNum = null;
    target.tvBindTitle = null;
    target.tvCarTitle = null;
    target.tvCarBind = null;

    // These two are cleared unconditionally because the constructor would have thrown if either
    // view were missing.
    carNumView.setOnClickListener(null);
    carNumView = null;
    carTitleView.setOnClickListener(null);
    carTitleView = null;
    // Optional views are cleared only if they were found during binding.
    if (bindFinishView != null) {
      bindFinishView.setOnClickListener(null);
      bindFinishView = null;
    }
    if (addCarView != null) {
      addCarView.setOnClickListener(null);
      addCarView = null;
    }
    if (bindCarView != null) {
      bindCarView.setOnClickListener(null);
      bindCarView = null;
    }
  }
}
