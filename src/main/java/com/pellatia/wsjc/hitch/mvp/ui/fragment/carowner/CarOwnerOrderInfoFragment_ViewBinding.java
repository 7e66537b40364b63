/*
 * Connects views of a fragment's layout to fields on the fragment and sends taps on eight of those
 * views to the fragment's single onViewClicked method. The constructor does all the lookups
 * against the given root view and attaches the click listeners. It keeps a reference to the
 * fragment and to each view that has a listener, so unbind can later undo both. unbind can run
 * only once per instance. A second call throws because the stored fragment reference has already
 * been cleared.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.TravelCardInfoView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SlideButtonView;

public class CarOwnerOrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It stays non-null from construction until unbind, and null
   * here is the sign that the bindings were already cleared.
   */
  private CarOwnerOrderInfoFragment target;

  /**
   * The view fields hold each view that gets a click listener, so unbind can detach the listener
   * later. Views that only fill a fragment field are not kept here, because they have nothing to
   * detach.
   */
  private View view7f080438;

  private View view7f080437;

  private View view7f0800df;

  private View view7f0800e3;

  private View view7f0800e5;

  private View view7f0800e1;

  private View view7f0800e4;

  private View view7f080521;

  /**
   * The source argument is the root that every id is searched under. The library's required-lookup
   * helpers throw if an id is missing, so a layout without any of these ids fails here, when the
   * fragment is created, rather than on a later tap. The quoted strings only label that error.
   */
  public CarOwnerOrderInfoFragment_ViewBinding(final CarOwnerOrderInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable fields use a plain lookup followed by castView, instead of a typed lookup, because
    // the same untyped view is needed afterwards both for the stored reference and for
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_input_view, "field 'tvInputView' and method 'onViewClicked'");
    target.tvInputView = Utils.castView(view, R.id.tv_input_view, "field 'tvInputView'", TextView.class);
    view7f080438 = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled. Rapid double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the tapped view. The fragment has
        // to tell the views apart itself, for example by their ids.
        target.onViewClicked(p0);
      }
    });
    // Typed lookups assign the field directly and keep no local reference. These views get no
    // listener, so unbind only has to null the field.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.tv_driver_suc_app, "field 'btnCommit'", SlideButtonView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_travel_info_card, "field 'llLayout'", LinearLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.htc_car_owner_info_view, "field 'infoView'", TravelCardInfoView.class);
    target.headLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_start_order_head_one, "field 'headLayout1'", ConstraintLayout.class);
    target.clCommunicateLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_communicate_layout1, "field 'clCommunicateLayout1'", ConstraintLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.hitch_head_view_iv, "field 'ivHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view7f080437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_hitch_head_view_num, "field 'tvMainTitle'", TextView.class);
    target.tvTrustNum = Utils.findRequiredViewAsType(source, R.id.tv_hitch_head_view_sub_title, "field 'tvTrustNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_passenger_phone1, "field 'ivCallPass1' and method 'onViewClicked'");
    target.ivCallPass1 = Utils.castView(view, R.id.iv_call_passenger_phone1, "field 'ivCallPass1'", ImageView.class);
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_message1, "field 'ivSendMessage1' and method 'onViewClicked'");
    target.ivSendMessage1 = Utils.castView(view, R.id.iv_send_message1, "field 'ivSendMessage1'", ImageView.class);
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReadMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_read_message1, "field 'tvReadMessage1'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llFoldVisible = Utils.findRequiredViewAsType(source, R.id.ll_fold_visible, "field 'llFoldVisible'", ConstraintLayout.class);
    target.tvAppointedTime3 = Utils.findRequiredViewAsType(source, R.id.tv_appointed_time3, "field 'tvAppointedTime3'", TextView.class);
    // The description strings name the field and the click method the lookup serves. They appear
    // only in the exception thrown when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_send_message3, "field 'iv_send_message3' and method 'onViewClicked'");
    target.iv_send_message3 = Utils.castView(view, R.id.iv_send_message3, "field 'iv_send_message3'", ImageView.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReadMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_read_message3, "field 'tvReadMessage3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_passenger_phone3, "field 'ivCallPass3' and method 'onViewClicked'");
    target.ivCallPass3 = Utils.castView(view, R.id.iv_call_passenger_phone3, "field 'ivCallPass3'", ImageView.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_message2, "field 'iv_send_message2' and method 'onViewClicked'");
    target.iv_send_message2 = Utils.castView(view, R.id.iv_send_message2, "field 'iv_send_message2'", ImageView.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_load_more only has a click listener and no fragment field. Because of that, unbind
    // detaches its listener but has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_load_more, "method 'onViewClicked'");
    view7f080521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first. That way a repeated call
    // reaches the null check and throws, instead of touching a fragment whose bindings are already
    // gone.
    CarOwnerOrderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released. Code in
    // the fragment that reads these fields after unbind will find null.
    target.tvInputView = null;
    target.btnCommit = null;
    target.expandableLayout = null;
    target.llLayout = null;
    target.infoView = null;
    target.headLayout1 = null;
    target.clCommunicateLayout1 = null;
    target.ivHeader = null;
    target.tvFocus = null;
    target.tvMainTitle = null;
    target.tvTrustNum = null;
    target.ivCallPass1 = null;
    target.ivSendMessage1 = null;
    target.tvReadMessage1 = null;
    target.tvStatus = null;
    target.llFoldVisible = null;
    target.tvAppointedTime3 = null;
    target.iv_send_message3 = null;
    target.tvReadMessage3 = null;
    target.ivCallPass3 = null;
    target.iv_send_message2 = null;

    // Each listener captures the fragment. Removing the listeners breaks that link from the views
    // back to the fragment, and the stored view references are then cleared as well.
    view7f080438.setOnClickListener(null);
    view7f080438 = null;
    view7f080437.setOnClickListener(null);
    view7f080437 = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f080521.setOnClickListener(null);
    view7f080521 = null;
  }
}
