/*
 * Connects ElectricHomeActivity to its layout. The constructor fills eleven activity fields with
 * required views, and each lookup throws if its id is absent. It also gives click listeners to
 * thirteen views, and every listener forwards to target.onClick, which has to branch on the view
 * id. Two of the clicked views, txt_scancode and txt_no_qrcode, are required. The other eleven are
 * looked up with findViewById and wired only if present, so one binding serves layouts that omit
 * some of them. unbind reverses all of this once and throws if it is called again.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricAppointView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricPackageFreeView;

public class ElectricHomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here means the bindings have already been cleared.
   */
  private ElectricHomeActivity target;

  /**
   * These fields keep each clicked view so that unbind can remove its listener. The fields for
   * optional views stay null when their view was not found.
   */
  private View view7f0c00bf;

  private View view7f0c00be;

  private View view7f0c00b6;

  private View view7f0c00ab;

  private View view7f0c00af;

  private View view7f0c00b4;

  private View view7f0c00c1;

  private View view7f0c00c0;

  private View view7f0c00b9;

  private View view7f0c00ac;

  private View view7f0c00ad;

  private View view7f0c00b0;

  private View view7f0c00b7;

  public ElectricHomeActivity_ViewBinding(ElectricHomeActivity target) {
    // The default search root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricHomeActivity_ViewBinding(final ElectricHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, if the id is missing or the view is not
    // of the given class.
    target.electricBatteryView = Utils.findRequiredViewAsType(source, R.id.electric_home_electricBatteryView, "field 'electricBatteryView'", ElectricBatteryView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.electric_home_tv_content, "field 'tv_content'", TextView.class);
    target.txt_refresh = Utils.findRequiredViewAsType(source, R.id.electric_home_txt_refresh, "field 'txt_refresh'", TextView.class);
    target.ll_battery = Utils.findRequiredViewAsType(source, R.id.electric_home_ll_battery, "field 'll_battery'", LinearLayout.class);
    target.tv_runOrder = Utils.findRequiredViewAsType(source, R.id.electric_home_tv_runOrder, "field 'tv_runOrder'", TextView.class);
    target.rl_runOrder = Utils.findRequiredViewAsType(source, R.id.electric_home_rl_runOrder, "field 'rl_runOrder'", RelativeLayout.class);
    target.electricPackageFreeView = Utils.findRequiredViewAsType(source, R.id.electric_home_electricPackageFreeView, "field 'electricPackageFreeView'", ElectricPackageFreeView.class);
    // Looked up once and reused both for the cast into txt_scancode and for the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.electric_home_txt_scancode, "field 'txt_scancode'");
    target.txt_scancode = Utils.castView(view, R.id.electric_home_txt_scancode, "field 'txt_scancode'", TextView.class);
    view7f0c00be = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier debounced
    // click has been re-enabled on the main thread. This applies across all such listeners, not
    // just this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Follows the txt_scancode pattern: required, cast into its field and wired to onClick.
    view = Utils.findRequiredView(source, R.id.electric_home_txt_no_qrcode, "field 'txt_no_qrcode'");
    target.txt_no_qrcode = Utils.castView(view, R.id.electric_home_txt_no_qrcode, "field 'txt_no_qrcode'", TextView.class);
    view7f0c00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.electricAppointView = Utils.findRequiredViewAsType(source, R.id.electric_home_ElectricAppointView, "field 'electricAppointView'", ElectricAppointView.class);
    target.electric_home_rl_month_order = Utils.findRequiredViewAsType(source, R.id.electric_home_rl_month_order, "field 'electric_home_rl_month_order'", RelativeLayout.class);
    // From here on the views are optional. findViewById returns null when the id is not in this
    // layout, and then no listener is set and the holding field stays null.
    view = source.findViewById(R.id.electric_home_tv_appointment);
    if (view != null) {
      view7f0c00b6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // None of the optional views is stored on the activity; onClick sees them only as its
    // argument.
    view = source.findViewById(R.id.electric_home_img_shop);
    if (view != null) {
      view7f0c00b9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.electric_home_img_personal);
    if (view != null) {
      view7f0c00ac = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // This id is required in ElectricFindBikeActivity's binding but optional here.
    view = source.findViewById(R.id.electric_home_img_location);
    if (view != null) {
      view7f0c00af = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // A layout without this view gets no listener for it, and the rest of the binding is
    // unaffected.
    view = source.findViewById(R.id.electric_home_ll_refresh);
    if (view != null) {
      view7f0c00b4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Each optional view is looked up independently, so any subset may be present.
    view = source.findViewById(R.id.electric_home_txt_customer_service);
    if (view != null) {
      view7f0c00ab = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.electric_home_txt_battery);
    if (view != null) {
      view7f0c00b0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // This "go" view is optional even though its container rl_runOrder above is required, so the
    // container can exist without a clickable target.
    view = source.findViewById(R.id.electric_home_tv_runOrder_go);
    if (view != null) {
      view7f0c00c1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Every one of the thirteen listeners reaches the same onClick, so the id check there is the
    // only thing that separates this view's action from the others.
    view = source.findViewById(R.id.electric_home_img_close);
    if (view != null) {
      view7f0c00ad = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.electric_home_tv_marker_address);
    if (view != null) {
      view7f0c00c0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Handled like the run-order "go" view; its container electric_home_rl_month_order is required
    // while this view is not.
    view = source.findViewById(R.id.electric_home_tv_month_order_go);
    if (view != null) {
      view7f0c00b7 = view;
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
    ElectricHomeActivity target = this.target;
    // The first call nulls this.target below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven field-bound views are cleared on the activity; the optional click views
    // never had activity fields.
    target.electricBatteryView = null;
    target.tv_content = null;
    target.txt_refresh = null;
    target.ll_battery = null;
    target.tv_runOrder = null;
    target.rl_runOrder = null;
    target.electricPackageFreeView = null;
    target.txt_scancode = null;
    target.txt_no_qrcode = null;
    target.electricAppointView = null;
    target.electric_home_rl_month_order = null;

    // Required lookups threw if absent, so these two fields are non-null here and need no check.
    view7f0c00be.setOnClickListener(null);
    view7f0c00be = null;
    view7f0c00bf.setOnClickListener(null);
    view7f0c00bf = null;
    // The optional fields need this check because they were assigned only when findViewById found
    // the view.
    if (view7f0c00b6 != null) {
      view7f0c00b6.setOnClickListener(null);
      view7f0c00b6 = null;
    }
    if (view7f0c00b9 != null) {
      view7f0c00b9.setOnClickListener(null);
      view7f0c00b9 = null;
    }
    if (view7f0c00ac != null) {
      view7f0c00ac.setOnClickListener(null);
      view7f0c00ac = null;
    }
    if (view7f0c00af != null) {
      view7f0c00af.setOnClickListener(null);
      view7f0c00af = null;
    }
    if (view7f0c00b4 != null) {
      view7f0c00b4.setOnClickListener(null);
      view7f0c00b4 = null;
    }
    if (view7f0c00ab != null) {
      view7f0c00ab.setOnClickListener(null);
      view7f0c00ab = null;
    }
    if (view7f0c00b0 != null) {
      view7f0c00b0.setOnClickListener(null);
      view7f0c00b0 = null;
    }
    if (view7f0c00c1 != null) {
      view7f0c00c1.setOnClickListener(null);
      view7f0c00c1 = null;
    }
    if (view7f0c00ad != null) {
      view7f0c00ad.setOnClickListener(null);
      view7f0c00ad = null;
    }
    if (view7f0c00c0 != null) {
      view7f0c00c0.setOnClickListener(null);
      view7f0c00c0 = null;
    }
    if (view7f0c00b7 != null) {
      view7f0c00b7.setOnClickListener(null);
      view7f0c00b7 = null;
    }
  }
}
