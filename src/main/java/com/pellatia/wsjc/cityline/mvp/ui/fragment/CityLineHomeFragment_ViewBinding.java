/*
 * Connects a CityLineHomeFragment to its inflated view hierarchy: the constructor fills the
 * fragment's required address view and gives seven optional views debounced click listeners that
 * all forward to the fragment's single onClick, and unbind undoes each of those steps. Each view
 * that gets a listener is kept in a field so that unbind can detach it later. Build one instance
 * per hierarchy and call unbind exactly once when the views go away.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.view.CityLineHomeSelectAddressView;

public class CityLineHomeFragment_ViewBinding implements Unbinder {
  private CityLineHomeFragment target;

  /**
   * This and the following View fields hold only views that received a listener; a field stays
   * null when its id was not in the layout, and unbind then skips it.
   */
  private View view2084;

  private View view2053;

  private View view2119;

  private View view2126;

  private View view2137;

  private View view2083;

  private View view2082;

  public CityLineHomeFragment_ViewBinding(final CityLineHomeFragment target, View source) {
    this.target = target;

    View view;
    // This lookup is required: a missing view or one of another type fails at once, and the quoted
    // field description is used to name it in the error.
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.city_line_viewHomeSelectAddress, "field 'viewHomeSelectAddress'", CityLineHomeSelectAddressView.class);
    // findViewById is used for the clickable views, so a layout lacking any of them still binds,
    // just without that listener.
    view = source.findViewById(R.id.city_line_service_rl_start_location);
    if (view != null) {
      view2084 = view;
      // The debouncing listener ignores a click that comes right after one it has just handled, so
      // a double tap runs onClick once; onClick must tell the seven sources apart by clickedView.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_service_txt_end_location);
    if (view != null) {
      view2053 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_btn_more_orders);
    if (view != null) {
      view2119 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_service_rl_more_orders);
    if (view != null) {
      view2126 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_service_tv_banner_title);
    if (view != null) {
      view2137 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_txt_select_line);
    if (view != null) {
      view2083 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.city_line_txt_select_line_see);
    if (view != null) {
      view2082 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CityLineHomeFragment target = this.target;
    // A second unbind throws; target is cleared first, so the instance counts as unbound from here
    // on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHomeSelectAddress = null;

    // Removing each listener drops the anonymous listener that captures the fragment, so the views
    // stop keeping it reachable.
    if (view2084 != null) {
      view2084.setOnClickListener(null);
      view2084 = null;
    }
    if (view2053 != null) {
      view2053.setOnClickListener(null);
      view2053 = null;
    }
    if (view2119 != null) {
      view2119.setOnClickListener(null);
      view2119 = null;
    }
    if (view2126 != null) {
      view2126.setOnClickListener(null);
      view2126 = null;
    }
    if (view2137 != null) {
      view2137.setOnClickListener(null);
      view2137 = null;
    }
    if (view2083 != null) {
      view2083.setOnClickListener(null);
      view2083 = null;
    }
    if (view2082 != null) {
      view2082.setOnClickListener(null);
      view2082 = null;
    }
  }
}
