/*
 * Binds NewWayPointSearchActivity's views and click handling to a layout root, then releases them
 * again. The activity's screen has a destination field, up to two intermediate waypoint rows, and
 * home and company shortcuts. The constructor looks up each id, stores typed references into the
 * activity's fields, and attaches debounced click listeners that all forward to the activity's one
 * onClick(View). No text watchers are attached. Only the home and company labels and their
 * container are required, and every other view may be missing. That is why each listener-bearing
 * view is recorded separately and every detach in unbind is null-checked. unbind must run exactly
 * once after construction.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class NewWayPointSearchActivity_ViewBinding implements Unbinder {
  private NewWayPointSearchActivity target;

  /**
   * Each bound field records a view that actually received a listener. It stays null when its
   * optional view is absent, and unbind tests exactly that.
   */
  private View boundCityLayout;

  private View boundCityText;

  private View boundCancel;

  private View boundWayOneLayout;

  private View boundWayTwoLayout;

  private View boundEndLayout;

  private View boundAddWay;

  private View boundComplete;

  private View boundBack;

  private View boundCancelOne;

  private View boundCancelTwo;

  private View boundHomeRow;

  private View boundCompanyRow;

  private View boundHomeEdit;

  private View boundCompanyEdit;

  public NewWayPointSearchActivity_ViewBinding(NewWayPointSearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewWayPointSearchActivity_ViewBinding(final NewWayPointSearchActivity target, View source) {
    this.target = target;

    View view;
    // The city-select layout and its text view get listeners independently, and either one may be
    // absent from the layout.
    view = source.findViewById(R.id.main_search_ll_city_select);
    target.llCitySelect = Utils.castView(view, R.id.main_search_ll_city_select, "field 'llCitySelect'", LinearLayout.class);
    if (view != null) {
      boundCityLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_txt_city_select);
    target.tvCitySelect = Utils.castView(view, R.id.main_search_txt_city_select, "field 'tvCitySelect'", TextView.class);
    if (view != null) {
      boundCityText = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // findOptionalViewAsType returns null without error when the id is missing. It still throws if
    // a view with that id has another type.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.main_search_title_textView, "field 'tvTitle'", TextView.class);
    target.ivEndMarker = Utils.findOptionalViewAsType(source, R.id.main_search_img_end_marker, "field 'ivEndMarker'", ImageView.class);
    // Here the clear control for the destination is optional, so its detach in unbind is guarded.
    view = source.findViewById(R.id.main_search_txt_cancel);
    target.ivClearEnd = Utils.castView(view, R.id.main_search_txt_cancel, "field 'ivClearEnd'", ImageView.class);
    if (view != null) {
      boundCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // The three edit fields only have their references stored; no listener or watcher is attached
    // to them.
    target.etEnd = Utils.findOptionalViewAsType(source, R.id.main_search_edt_search_content_passing_end, "field 'etEnd'", EditText.class);
    target.etWayPointOne = Utils.findOptionalViewAsType(source, R.id.main_search_edt_search_content_passing_one, "field 'etWayPointOne'", EditText.class);
    target.etWayPointTwo = Utils.findOptionalViewAsType(source, R.id.main_search_edt_search_content_passing_two, "field 'etWayPointTwo'", EditText.class);
    // Tapping a waypoint or destination row goes to the same onClick as every other control, so
    // the handler has to distinguish them by the view passed in.
    view = source.findViewById(R.id.main_search_ll_address_passing_one);
    target.llWayPointOne = Utils.castView(view, R.id.main_search_ll_address_passing_one, "field 'llWayPointOne'", LinearLayout.class);
    if (view != null) {
      boundWayOneLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_ll_address_passing_two);
    target.llWayPointTwo = Utils.castView(view, R.id.main_search_ll_address_passing_two, "field 'llWayPointTwo'", LinearLayout.class);
    if (view != null) {
      boundWayTwoLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_ll_address_passing_end);
    target.llEnd = Utils.castView(view, R.id.main_search_ll_address_passing_end, "field 'llEnd'", LinearLayout.class);
    if (view != null) {
      boundEndLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Dividers are stored exactly as findViewById returns them: there is no type check, and the
    // field is null when the id is absent.
    target.dividerWayPointOne = source.findViewById(R.id.main_search_divider_passing_one);
    target.dividerWayPointTwo = source.findViewById(R.id.main_search_divider_passing_two);
    target.llWayPointAction = Utils.findOptionalViewAsType(source, R.id.main_search_ll_waypoint_action, "field 'llWayPointAction'", LinearLayout.class);
    // The add-waypoint control and the complete button follow the same optional cast-then-listen
    // pattern as the rows above.
    view = source.findViewById(R.id.main_search_txt_add_passing_end);
    target.tvAddWayPoint = Utils.castView(view, R.id.main_search_txt_add_passing_end, "field 'tvAddWayPoint'", TextView.class);
    if (view != null) {
      boundAddWay = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.tvWayPointTip = Utils.findOptionalViewAsType(source, R.id.main_search_txt_waypoint_tip, "field 'tvWayPointTip'", TextView.class);
    view = source.findViewById(R.id.main_search_tv_complete);
    target.tvComplete = Utils.castView(view, R.id.main_search_tv_complete, "field 'tvComplete'", TextView.class);
    if (view != null) {
      boundComplete = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // The home and company block is the only required group. If any of these five ids is missing,
    // construction throws after the earlier listeners are already attached, and those listeners
    // are then never detached through this binding.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.main_search_txt_home, "field 'tvHome'", TextView.class);
    target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.main_search_img_home_txt_home_address, "field 'tvHomeAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.main_search_txt_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.main_search_txt_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.llHomeCompany = Utils.findRequiredViewAsType(source, R.id.main_search_ll_home_company, "field 'llHomeCompany'", LinearLayout.class);
    // Back, the two waypoint cancel controls, the home and company rows and their edit fields get
    // only a listener, and no activity field is set for them.
    view = source.findViewById(R.id.search_back_imageView);
    if (view != null) {
      boundBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_txt_cancel_passing_one);
    if (view != null) {
      boundCancelOne = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_txt_cancel_passing_two);
    if (view != null) {
      boundCancelTwo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_rl_home);
    if (view != null) {
      boundHomeRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_rl_company);
    if (view != null) {
      boundCompanyRow = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_edt_home);
    if (view != null) {
      boundHomeEdit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_search_edt_company);
    if (view != null) {
      boundCompanyEdit = view;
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
    NewWayPointSearchActivity target = this.target;
    // Nulling the field before clearing makes a second call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field assigned in the constructor, including ones that were already
    // null because their view was absent.
    target.llCitySelect = null;
    target.tvCitySelect = null;
    target.tvTitle = null;
    target.ivEndMarker = null;
    target.ivClearEnd = null;
    target.etEnd = null;
    target.etWayPointOne = null;
    target.etWayPointTwo = null;
    target.llWayPointOne = null;
    target.llWayPointTwo = null;
    target.llEnd = null;
    target.dividerWayPointOne = null;
    target.dividerWayPointTwo = null;
    target.llWayPointAction = null;
    target.tvAddWayPoint = null;
    target.tvWayPointTip = null;
    target.tvComplete = null;
    target.tvHome = null;
    target.tvHomeAddress = null;
    target.tvCompany = null;
    target.tvCompanyAddress = null;
    target.llHomeCompany = null;

    // Every click view in this screen is optional, so each detach is guarded; only views that
    // actually received a listener are touched.
    if (boundCityLayout != null) {
      boundCityLayout.setOnClickListener(null);
      boundCityLayout = null;
    }
    if (boundCityText != null) {
      boundCityText.setOnClickListener(null);
      boundCityText = null;
    }
    if (boundCancel != null) {
      boundCancel.setOnClickListener(null);
      boundCancel = null;
    }
    if (boundWayOneLayout != null) {
      boundWayOneLayout.setOnClickListener(null);
      boundWayOneLayout = null;
    }
    if (boundWayTwoLayout != null) {
      boundWayTwoLayout.setOnClickListener(null);
      boundWayTwoLayout = null;
    }
    if (boundEndLayout != null) {
      boundEndLayout.setOnClickListener(null);
      boundEndLayout = null;
    }
    if (boundAddWay != null) {
      boundAddWay.setOnClickListener(null);
      boundAddWay = null;
    }
    if (boundComplete != null) {
      boundComplete.setOnClickListener(null);
      boundComplete = null;
    }
    if (boundBack != null) {
      boundBack.setOnClickListener(null);
      boundBack = null;
    }
    if (boundCancelOne != null) {
      boundCancelOne.setOnClickListener(null);
      boundCancelOne = null;
    }
    if (boundCancelTwo != null) {
      boundCancelTwo.setOnClickListener(null);
      boundCancelTwo = null;
    }
    if (boundHomeRow != null) {
      boundHomeRow.setOnClickListener(null);
      boundHomeRow = null;
    }
    if (boundCompanyRow != null) {
      boundCompanyRow.setOnClickListener(null);
      boundCompanyRow = null;
    }
    if (boundHomeEdit != null) {
      boundHomeEdit.setOnClickListener(null);
      boundHomeEdit = null;
    }
    if (boundCompanyEdit != null) {
      boundCompanyEdit.setOnClickListener(null);
      boundCompanyEdit = null;
    }
  }
}
