/*
 * Wires a SubdriveTravelFragment to its inflated layout using ButterKnife's runtime helpers. The
 * constructor finds each view the fragment needs inside the source view and writes it straight
 * into the fragment's fields. It also attaches debouncing click listeners, and every one of them
 * forwards to the fragment's single onClick(View) method. Clickable views are also kept in private
 * fields of this class, so that unbind can later remove their listeners and clear both those
 * references and the fragment's fields. The binding is one-shot: build it once per inflated view
 * and call unbind once when that view is torn down.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelAgainOrderView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelEvaluateView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelTitleView;

public class SubdriveTravelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SubdriveTravelFragment target;

  /**
   * Kept only so unbind can remove the listener. This view is required, so it is never null
   * between construction and unbind.
   */
  private View accountMsgView;

  /**
   * Optional clickable view. It stays null when its id is absent from the layout, which is why
   * unbind checks it before clearing; the fields below follow the same rule.
   */
  private View callShapeView;

  private View sosView;

  private View imMessageView;

  private View callDriverView;

  private View callServiceView;

  private View functionMoreView;

  private View complaintView;

  private View payView;

  private View prePayView;

  private View feeView;

  private View changeEndView;

  private View orderAgainView;

  private View recallOrderView;

  /**
   * The source view must contain every id passed to a "required" lookup. Those lookups throw,
   * naming the field from the quoted description, when the id is missing or the view has the wrong
   * type, so the fragment never gets a partly bound set of required views.
   */
  public SubdriveTravelFragment_ViewBinding(final SubdriveTravelFragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that also needs a click listener.
    View view;
    target.subDriveTravelEvaluateView = Utils.findRequiredViewAsType(source, R.id.sub_drive_travel_evaluate, "field 'subDriveTravelEvaluateView'", SubdriveTravelEvaluateView.class);
    target.rootInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_info_layout, "field 'rootInfoLayout'", LinearLayout.class);
    target.rootDriverOrderInfoLayout = Utils.findRequiredViewAsType(source, R.id.sub_drive_ll_driver_info, "field 'rootDriverOrderInfoLayout'", LinearLayout.class);
    target.sdTravelHeadView = Utils.findRequiredViewAsType(source, R.id.sd_travel_head_view, "field 'sdTravelHeadView'", SubdriveTravelHeadView.class);
    target.sdTravelCallView = Utils.findRequiredViewAsType(source, R.id.sd_travel_call_view, "field 'sdTravelCallView'", SubdriveTravelCallView.class);
    target.sdTravelTitleView = Utils.findRequiredViewAsType(source, R.id.sd_travel_title_view, "field 'sdTravelTitleView'", SubdriveTravelTitleView.class);
    target.sdTravelAgainOrderView = Utils.findRequiredViewAsType(source, R.id.sd_travel_again_order_view, "field 'sdTravelAgainOrderView'", SubdriveTravelAgainOrderView.class);
    target.tvSpEstimate = Utils.findRequiredViewAsType(source, R.id.tv_sp_estimate, "field 'tvSpEstimate'", TextView.class);
    // clAccountMsg is both assigned to the fragment and clickable. It is first found as a plain
    // View, then cast to ConstraintLayout, and the same instance is saved in accountMsgView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.cl_account_msg, "field 'clAccountMsg'");
    target.clAccountMsg = Utils.castView(view, R.id.cl_account_msg, "field 'clAccountMsg'", ConstraintLayout.class);
    accountMsgView = view;
    // Every listener forwards to target.onClick, so that method must tell the views apart by id.
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_not_carpool_price, "field 'tvOrderPrice'", TextView.class);
    target.sdTravelPayMarqueeView = Utils.findRequiredViewAsType(source, R.id.sd_travel_pay_marquee_view, "field 'sdTravelPayMarqueeView'", SubdriveTravelPayTipMarqueeView.class);
    target.rvHomeAdvert = Utils.findRequiredViewAsType(source, R.id.rv_home_advert, "field 'rvHomeAdvert'", RecyclerView.class);
    // From here on, views are looked up with plain findViewById, so a layout without the id is
    // tolerated. In that case no listener is attached and the matching field stays null.
    view = source.findViewById(R.id.adapter_travel_call_txt_call_shape);
    if (view != null) {
      callShapeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_sos);
    if (view != null) {
      sosView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_im_message);
    if (view != null) {
      imMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_call_driver);
    if (view != null) {
      callDriverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_call_service);
    if (view != null) {
      callServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_function_more);
    if (view != null) {
      functionMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_complaint);
    if (view != null) {
      complaintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_pay);
    if (view != null) {
      payView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_pre_pay);
    if (view != null) {
      prePayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_fee);
    if (view != null) {
      feeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_change_end);
    if (view != null) {
      changeEndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_order_again);
    if (view != null) {
      orderAgainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_recall_order);
    if (view != null) {
      recallOrderView = view;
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
    // The target is copied into a local before the field is cleared, so the fragment's fields can
    // still be cleared after this binding has marked itself unbound.
    SubdriveTravelFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the torn-down view hierarchy.
    // Fragment code that runs after unbind will find them null.
    target.subDriveTravelEvaluateView = null;
    target.rootInfoLayout = null;
    target.rootDriverOrderInfoLayout = null;
    target.sdTravelHeadView = null;
    target.sdTravelCallView = null;
    target.sdTravelTitleView = null;
    target.sdTravelAgainOrderView = null;
    target.tvSpEstimate = null;
    target.clAccountMsg = null;
    target.tvOrderPrice = null;
    target.sdTravelPayMarqueeView = null;
    target.rvHomeAdvert = null;

    // No null check is needed here, because the required lookup in the constructor ensures this
    // view was found.
    accountMsgView.setOnClickListener(null);
    accountMsgView = null;
    // Optional views are cleared only if they were found. Removing the listener also drops the
    // anonymous listener, which holds a reference to the fragment.
    if (callShapeView != null) {
      callShapeView.setOnClickListener(null);
      callShapeView = null;
    }
    if (sosView != null) {
      sosView.setOnClickListener(null);
      sosView = null;
    }
    if (imMessageView != null) {
      imMessageView.setOnClickListener(null);
      imMessageView = null;
    }
    if (callDriverView != null) {
      callDriverView.setOnClickListener(null);
      callDriverView = null;
    }
    if (callServiceView != null) {
      callServiceView.setOnClickListener(null);
      callServiceView = null;
    }
    if (functionMoreView != null) {
      functionMoreView.setOnClickListener(null);
      functionMoreView = null;
    }
    if (complaintView != null) {
      complaintView.setOnClickListener(null);
      complaintView = null;
    }
    if (payView != null) {
      payView.setOnClickListener(null);
      payView = null;
    }
    if (prePayView != null) {
      prePayView.setOnClickListener(null);
      prePayView = null;
    }
    if (feeView != null) {
      feeView.setOnClickListener(null);
      feeView = null;
    }
    if (changeEndView != null) {
      changeEndView.setOnClickListener(null);
      changeEndView = null;
    }
    if (orderAgainView != null) {
      orderAgainView.setOnClickListener(null);
      orderAgainView = null;
    }
    if (recallOrderView != null) {
      recallOrderView.setOnClickListener(null);
      recallOrderView = null;
    }
  }
}
