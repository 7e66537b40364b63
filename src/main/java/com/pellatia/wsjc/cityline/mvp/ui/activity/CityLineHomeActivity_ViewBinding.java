/*
 * Connects CityLineHomeActivity to its layout: the constructor fills the five bound view fields
 * and attaches debounced listeners to the back and message buttons, and both listeners call the
 * activity's onClick. unbind undoes all of this and may be called only once.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.cityline.R;

public class CityLineHomeActivity_ViewBinding implements Unbinder {
  private CityLineHomeActivity target;

  private View imgBackView;

  private View imgMessageView;

  public CityLineHomeActivity_ViewBinding(CityLineHomeActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CityLineHomeActivity_ViewBinding(final CityLineHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each of these lookups fails if its view is missing or of another type.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.city_line_footer_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.city_line_txt_top_city_select, "field 'titleView'", TextView.class);
    target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.city_line_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // The two buttons are optional: when a view is absent it is skipped, and its stored reference
    // stays null.
    view = source.findViewById(R.id.city_line_home_img_back);
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_home_img_message);
    if (view != null) {
      imgMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CityLineHomeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.titleView = null;
    target.mSecurityCenterView = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // Listeners are removed only from the buttons that were found during binding.
    if (imgBackView != null) {
      imgBackView.setOnClickListener(null);
      imgBackView = null;
    }
    if (imgMessageView != null) {
      imgMessageView.setOnClickListener(null);
      imgMessageView = null;
    }
  }
}
