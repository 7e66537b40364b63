/*
 * Binds an ElectricPackagePayActivity's view fields and click handling to a view tree. The
 * constructor assigns each looked-up view into the activity and installs a debounced listener on
 * seven views, each forwarding clicks to the activity's single onClick(View). Four of those seven
 * views are required. The other three are looked up optionally and bound only if the layout
 * contains them. Each view given a listener is stored here, and unbind(), callable once, nulls the
 * activity's fields and detaches those listeners, skipping absent optional views.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricPackagePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; null after unbind(), so that a second unbind() call throws.
   */
  private ElectricPackagePayActivity target;

  /**
   * This and the next six fields keep the views that received listeners. view2131230782,
   * view2131231033 and view2131231331 stay null when their optional view is absent; the other four
   * are always set once construction finishes.
   */
  private View view2131231124;

  private View view2131231288;

  private View view2131230782;

  private View view2131231033;

  private View view2131231629;

  private View view2131231650;

  private View view2131231331;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public ElectricPackagePayActivity_ViewBinding(ElectricPackagePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricPackagePayActivity_ViewBinding(final ElectricPackagePayActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the view is missing or
    // has the wrong type. Every field assigned this way is therefore non-null after construction.
    target.electric_pay_txt_city = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_city, "field 'electric_pay_txt_city'", TextView.class);
    target.electric_pay_rv_recycler = Utils.findRequiredViewAsType(source, R.id.electric_pay_rv_recycler, "field 'electric_pay_rv_recycler'", RecyclerView.class);
    // Looked up untyped so the same reference can be cast into the field and also kept for
    // removing the listener in unbind().
    view = Utils.findRequiredView(source, R.id.electric_pay_txt_more, "field 'electric_pay_txt_more'");
    target.electric_pay_txt_more = Utils.castView(view, R.id.electric_pay_txt_more, "field 'electric_pay_txt_more'", TextView.class);
    view2131231124 = view;
    // The debouncing listener ignores further debounced clicks until a runnable it posts
    // re-enables them, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_limited_time_discount_price = Utils.findRequiredViewAsType(source, R.id.electric_pay_rl_limited_time_discount_price, "field 'rl_limited_time_discount_price'", RelativeLayout.class);
    target.txt_no_limited_time_discount = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_no_limited_time_discount, "field 'txt_no_limited_time_discount'", TextView.class);
    target.txt_limited_time_discount_price = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_limited_time_discount_price, "field 'txt_limited_time_discount_price'", TextView.class);
    target.txt_limited_time_discount_hint = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_limited_time_discount_hint, "field 'txt_limited_time_discount_hint'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_discount_price, "field 'tvDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.electric_pay_ll_discount, "field 'electric_pay_ll_discount'");
    target.electric_pay_ll_discount = Utils.castView(view, R.id.electric_pay_ll_discount, "field 'electric_pay_ll_discount'", LinearLayout.class);
    view2131231288 = view;
    // All seven listeners call the same onClick, which has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHasDiscount = Utils.findRequiredViewAsType(source, R.id.electric_pay_rl_discount_price, "field 'rlHasDiscount'", RelativeLayout.class);
    target.tvNoDiscount = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_no_discount, "field 'tvNoDiscount'", TextView.class);
    target.electric_pay_txt_discount_hint = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_discount_hint, "field 'electric_pay_txt_discount_hint'", TextView.class);
    target.img_pay_agree = Utils.findRequiredViewAsType(source, R.id.electric_pay_img_pay_agree, "field 'img_pay_agree'", ImageView.class);
    target.electric_pay_txt_all = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_all, "field 'electric_pay_txt_all'", TextView.class);
    target.txt_all_discount = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_all_discount, "field 'txt_all_discount'", TextView.class);
    target.electric_pay_txt_all_price = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_all_price, "field 'electric_pay_txt_all_price'", TextView.class);
    target.cb_agree_check = Utils.findRequiredViewAsType(source, R.id.electric_pay_cb_agreement, "field 'cb_agree_check'", CheckBox.class);
    target.electric_battery_bind_pay_cb_agreement = Utils.findRequiredViewAsType(source, R.id.electric_battery_bind_pay_cb_agreement, "field 'electric_battery_bind_pay_cb_agreement'", CheckBox.class);
    // findRequiredView only checks that the view exists, not its type, so this field receives a
    // plain View.
    target.layoutErrorInfo = Utils.findRequiredView(source, R.id.layout_error_info, "field 'layoutErrorInfo'");
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    target.ivErrorIcon = Utils.findRequiredViewAsType(source, R.id.iv_error_icon, "field 'ivErrorIcon'", ImageView.class);
    target.tvReconnect = Utils.findRequiredViewAsType(source, R.id.tv_reconnect, "field 'tvReconnect'", TextView.class);
    target.ll_tab_bar = Utils.findRequiredViewAsType(source, R.id.ll_tab_bar, "field 'll_tab_bar'", LinearLayout.class);
    // rl_change and rl_month follow the same pattern as the more and discount views: required,
    // cast into the field, and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rl_change'");
    target.rl_change = Utils.castView(view, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    view2131231629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.view_change = Utils.findRequiredView(source, R.id.view_change, "field 'view_change'");
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rl_month'");
    target.rl_month = Utils.castView(view, R.id.rl_month, "field 'rl_month'", RelativeLayout.class);
    view2131231650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.view_month = Utils.findRequiredView(source, R.id.view_month, "field 'view_month'");
    target.rl_change_view = Utils.findRequiredViewAsType(source, R.id.rl_change_view, "field 'rl_change_view'", RelativeLayout.class);
    target.fl_month_content = Utils.findRequiredViewAsType(source, R.id.fl_month_content, "field 'fl_month_content'", FrameLayout.class);
    target.electric_month_pay_txt_all_price = Utils.findRequiredViewAsType(source, R.id.electric_month_pay_txt_all_price, "field 'electric_month_pay_txt_all_price'", TextView.class);
    target.ll_change_view = Utils.findRequiredViewAsType(source, R.id.ll_change_view, "field 'll_change_view'", LinearLayout.class);
    target.ll_month_view = Utils.findRequiredViewAsType(source, R.id.ll_month_view, "field 'll_month_view'", LinearLayout.class);
    target.ll_check_change = Utils.findRequiredViewAsType(source, R.id.ll_check_change, "field 'll_check_change'", LinearLayout.class);
    target.ll_check_month = Utils.findRequiredViewAsType(source, R.id.ll_check_month, "field 'll_check_month'", LinearLayout.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    // findViewById returns null instead of throwing when the layout lacks the view. That makes
    // this view and the next two optional: they get a listener and a stored reference only if
    // found, and the activity receives no field for them.
    view = source.findViewById(R.id.electric_pay_txt_agreement);
    if (view != null) {
      view2131230782 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // If this view is absent, view2131231033 remains null and unbind() skips it.
    view = source.findViewById(R.id.electric_pay_txt_pay);
    if (view != null) {
      view2131231033 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.electric_month_pay_txt_pay);
    if (view != null) {
      view2131231331 = view;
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
    ElectricPackagePayActivity target = this.target;
    // Checked before anything is cleared, so a repeated call fails fast instead of touching
    // already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree. After this, any use of these
    // fields from the activity throws NullPointerException.
    target.electric_pay_txt_city = null;
    target.electric_pay_rv_recycler = null;
    target.electric_pay_txt_more = null;
    target.rl_limited_time_discount_price = null;
    target.txt_no_limited_time_discount = null;
    target.txt_limited_time_discount_price = null;
    target.txt_limited_time_discount_hint = null;
    target.tvDiscountPrice = null;
    target.electric_pay_ll_discount = null;
    target.rlHasDiscount = null;
    target.tvNoDiscount = null;
    target.electric_pay_txt_discount_hint = null;
    target.img_pay_agree = null;
    target.electric_pay_txt_all = null;
    target.txt_all_discount = null;
    target.electric_pay_txt_all_price = null;
    target.cb_agree_check = null;
    target.electric_battery_bind_pay_cb_agreement = null;
    target.layoutErrorInfo = null;
    target.tvErrorMsg = null;
    target.ivErrorIcon = null;
    target.tvReconnect = null;
    target.ll_tab_bar = null;
    target.rl_change = null;
    target.tv_change = null;
    target.view_change = null;
    target.rl_month = null;
    target.tv_month = null;
    target.view_month = null;
    target.rl_change_view = null;
    target.fl_month_content = null;
    target.electric_month_pay_txt_all_price = null;
    target.ll_change_view = null;
    target.ll_month_view = null;
    target.ll_check_change = null;
    target.ll_check_month = null;
    target.tv_agreement = null;

    // The four required listener views are cleared without a null check, because construction
    // would have thrown had any been missing. Removing each listener drops the activity reference
    // the view held through it.
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131231629.setOnClickListener(null);
    view2131231629 = null;
    view2131231650.setOnClickListener(null);
    view2131231650 = null;
    // The optional views need a null check because their fields stay null when the layout did not
    // contain them. For example, a layout without R.id.electric_pay_txt_pay leaves view2131231033
    // null, so the second block below is skipped.
    if (view2131230782 != null) {
      view2131230782.setOnClickListener(null);
      view2131230782 = null;
    }
    if (view2131231033 != null) {
      view2131231033.setOnClickListener(null);
      view2131231033 = null;
    }
    if (view2131231331 != null) {
      view2131231331.setOnClickListener(null);
      view2131231331 = null;
    }
  }
}
