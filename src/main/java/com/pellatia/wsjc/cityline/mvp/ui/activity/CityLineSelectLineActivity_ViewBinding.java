/*
 * Connects CityLineSelectLineActivity's annotated fields and click handler to views in its layout,
 * and undoes the link in unbind. The constructor looks up the four required views under the given
 * root. If the city selector exists, it attaches a debouncing listener that forwards taps to
 * target.onClick. unbind clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineSelectLineActivity_ViewBinding implements Unbinder {
  private CityLineSelectLineActivity target;

  /**
   * Kept only so unbind can remove the listener; stays null when the layout has no city selector.
   */
  private View view4314;

  public CityLineSelectLineActivity_ViewBinding(CityLineSelectLineActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CityLineSelectLineActivity_ViewBinding(final CityLineSelectLineActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.city_line_txt_city,
        "field 'txt_city'", TextView.class);
    target.txt_no_data = Utils.findRequiredViewAsType(source, R.id.city_line_txt_no_data, "field 'txt_no_data'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.city_line_ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.city_line_recycler_line,
        "field 'recyclerView'", RecyclerView.class);
    // Plain findViewById because the handler is marked optional; a missing selector simply gets no
    // listener.
    view = source.findViewById(R.id.city_line_txt_city_select);
    if (view != null) {
      view4314 = view;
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
    CityLineSelectLineActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_city = null;
    target.txt_no_data = null;
    target.ll_no_data = null;
    target.recyclerView = null;

    if (view4314 != null) {
      view4314.setOnClickListener(null);
      view4314 = null;
    }
  }
}
