/*
 * Connects an AutoGoSetDialogFragment to the views of its layout and routes their clicks back to
 * it, then undoes all of that on request. The constructor looks up each view by resource id under
 * the given root view, casts it to the widget type the fragment field expects and assigns it to
 * that field. Radio buttons get a debouncing click listener that calls target.onViewClicked. The
 * close button, the submit button and the main ConstraintLayout call target.onClick instead. Every
 * view that gets a listener is also kept in a field of this object, so unbind can later clear the
 * fragment's fields and detach each listener; unbind works once, and only after the constructor
 * has returned.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

/**
 * Holds the bound fragment plus one plain View reference per clickable view. As a ButterKnife
 * Unbinder, whoever holds it can release every binding through the single unbind call.
 */
public class AutoGoSetDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields the constructor fills. unbind sets it to null, and that null is how
   * a second unbind call is detected and rejected.
   */
  private AutoGoSetDialogFragment target;

  /**
   * Typed as View, not RadioButton, because unbind only calls setOnClickListener(null) on these
   * references. The same holds for every listener-holder field below; there is one per view that
   * received a listener in the constructor.
   */
  private View rbUnlimitedTimeView;

  private View rbTime15View;

  private View rbTime30View;

  private View rbTime45View;

  private View rbTimeOtherView;

  /**
   * Listener holders for the start-address radio group begin here, in the same order the
   * constructor attaches them.
   */
  private View rbUnlimitedStartAddressView;

  private View rbStartAddress5View;

  private View rbStartAddress10View;

  private View rbStartAddress15View;

  private View rbStartAddressOtherView;

  /**
   * Listener holders for the end-address radio group; like the start-address group, it has
   * unlimited, 5, 10, 15 and other options.
   */
  private View rbUnlimitedEndAddressView;

  private View rbEndAddress5View;

  private View rbEndAddress10View;

  private View rbEndAddress15View;

  private View rbEndAddressOtherView;

  /**
   * The fee group has only three clickable options and, unlike the time and address groups, no
   * matching EditText.
   */
  private View rbUnlimitedFeeView;

  private View rbFeeOverView;

  private View rbFeeNoView;

  /**
   * Order-group listener holders: three options, bound with the same onViewClicked routing as the
   * other radio buttons.
   */
  private View rbUnlimitedOrderView;

  private View rbOrderTowView;

  private View rbOrderOneView;

  /**
   * These three holders belong to views routed to target.onClick rather than onViewClicked.
   */
  private View btnCloseView;

  private View btnSubmitView;

  private View clMainView;

  /**
   * Precondition: source must contain a view for every id below, each of the expected widget type,
   * or the lookup or cast fails with an exception whose message is built from the description
   * string. Fields assigned before such a failure stay set on the target, and no binding object
   * reaches the caller to clear them.
   */
  public AutoGoSetDialogFragment_ViewBinding(AutoGoSetDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast once for the fragment
    // field, then kept as the listener holder and given the listener.
    View view;
    // Views without listeners go through findRequiredViewAsType, which does the lookup and the
    // cast in one call; nothing of them is kept in this object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number_text, "field 'tvNumberText'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.tvTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_title_set, "field 'tvTitleSet'", TextView.class);
    // viewSet is bound as a plain View, with no cast, so any layout element with this id is
    // accepted.
    target.viewSet = Utils.findRequiredView(source, R.id.view_set, "field 'viewSet'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both the field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rb_unlimited_time, "field 'rbUnlimitedTime' and method 'onViewClicked'");
    target.rbUnlimitedTime = Utils.castView(view, R.id.rb_unlimited_time, "field 'rbUnlimitedTime'", RadioButton.class);
    rbUnlimitedTimeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
    // click's re-enable step has run. Rapid repeated taps on these options therefore reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam narrows the clicked View to RadioButton because onViewClicked takes a
        // RadioButton. The numbers only locate the argument in the error text if the cast fails,
        // and this listener is attached only to a RadioButton.
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    // Every option shares the one onViewClicked handler, so the handler can tell the options apart
    // only through the RadioButton it is given, for example by its id.
    view = Utils.findRequiredView(source, R.id.rb_time_15, "field 'rbTime15' and method 'onViewClicked'");
    target.rbTime15 = Utils.castView(view, R.id.rb_time_15, "field 'rbTime15'", RadioButton.class);
    rbTime15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_time_30, "field 'rbTime30' and method 'onViewClicked'");
    target.rbTime30 = Utils.castView(view, R.id.rb_time_30, "field 'rbTime30'", RadioButton.class);
    rbTime30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_time_45, "field 'rbTime45' and method 'onViewClicked'");
    target.rbTime45 = Utils.castView(view, R.id.rb_time_45, "field 'rbTime45'", RadioButton.class);
    rbTime45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    // The "other" time option is bound like the fixed ones. Its EditText, bound just after, gets
    // no listener, so typing there never calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_time_other, "field 'rbTimeOther' and method 'onViewClicked'");
    target.rbTimeOther = Utils.castView(view, R.id.rb_time_other, "field 'rbTimeOther'", RadioButton.class);
    rbTimeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    target.etTimeOther = Utils.findRequiredViewAsType(source, R.id.et_time_other, "field 'etTimeOther'", EditText.class);
    // The RadioGroup itself gets no listener. Checking a button from code with setChecked triggers
    // no click, so only user taps on the individual buttons reach onViewClicked.
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    // The start-address options repeat the time-group pattern: each button gets a field, a holder
    // field and a debouncing listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_unlimited_start_address, "field 'rbUnlimitedStartAddress' and method 'onViewClicked'");
    target.rbUnlimitedStartAddress = Utils.castView(view, R.id.rb_unlimited_start_address, "field 'rbUnlimitedStartAddress'", RadioButton.class);
    rbUnlimitedStartAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_start_address_5, "field 'rbStartAddress5' and method 'onViewClicked'");
    target.rbStartAddress5 = Utils.castView(view, R.id.rb_start_address_5, "field 'rbStartAddress5'", RadioButton.class);
    rbStartAddress5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_start_address_10, "field 'rbStartAddress10' and method 'onViewClicked'");
    target.rbStartAddress10 = Utils.castView(view, R.id.rb_start_address_10, "field 'rbStartAddress10'", RadioButton.class);
    rbStartAddress10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_start_address_15, "field 'rbStartAddress15' and method 'onViewClicked'");
    target.rbStartAddress15 = Utils.castView(view, R.id.rb_start_address_15, "field 'rbStartAddress15'", RadioButton.class);
    rbStartAddress15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    // As in the time group, the "other" button is followed by an unlistened EditText and then the
    // group container.
    view = Utils.findRequiredView(source, R.id.rb_start_address_other, "field 'rbStartAddressOther' and method 'onViewClicked'");
    target.rbStartAddressOther = Utils.castView(view, R.id.rb_start_address_other, "field 'rbStartAddressOther'", RadioButton.class);
    rbStartAddressOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    target.etStartAddressOther = Utils.findRequiredViewAsType(source, R.id.et_start_address_other, "field 'etStartAddressOther'", EditText.class);
    target.rgStartAddress = Utils.findRequiredViewAsType(source, R.id.rg_start_address, "field 'rgStartAddress'", RadioGroup.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // The end-address options use the same per-button pattern as the start-address group.
    view = Utils.findRequiredView(source, R.id.rb_unlimited_end_address, "field 'rbUnlimitedEndAddress' and method 'onViewClicked'");
    target.rbUnlimitedEndAddress = Utils.castView(view, R.id.rb_unlimited_end_address, "field 'rbUnlimitedEndAddress'", RadioButton.class);
    rbUnlimitedEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_end_address_5, "field 'rbEndAddress5' and method 'onViewClicked'");
    target.rbEndAddress5 = Utils.castView(view, R.id.rb_end_address_5, "field 'rbEndAddress5'", RadioButton.class);
    rbEndAddress5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_end_address_10, "field 'rbEndAddress10' and method 'onViewClicked'");
    target.rbEndAddress10 = Utils.castView(view, R.id.rb_end_address_10, "field 'rbEndAddress10'", RadioButton.class);
    rbEndAddress10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_end_address_15, "field 'rbEndAddress15' and method 'onViewClicked'");
    target.rbEndAddress15 = Utils.castView(view, R.id.rb_end_address_15, "field 'rbEndAddress15'", RadioButton.class);
    rbEndAddress15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_end_address_other, "field 'rbEndAddressOther' and method 'onViewClicked'");
    target.rbEndAddressOther = Utils.castView(view, R.id.rb_end_address_other, "field 'rbEndAddressOther'", RadioButton.class);
    rbEndAddressOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    target.etEndAddressOther = Utils.findRequiredViewAsType(source, R.id.et_end_address_other, "field 'etEndAddressOther'", EditText.class);
    target.rgEndAddress = Utils.findRequiredViewAsType(source, R.id.rg_end_address, "field 'rgEndAddress'", RadioGroup.class);
    // Unlike the time and address groups, the fee group has no header TextView bound here.
    view = Utils.findRequiredView(source, R.id.rb_unlimited_fee, "field 'rbUnlimitedFee' and method 'onViewClicked'");
    target.rbUnlimitedFee = Utils.castView(view, R.id.rb_unlimited_fee, "field 'rbUnlimitedFee'", RadioButton.class);
    rbUnlimitedFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fee_over, "field 'rbFeeOver' and method 'onViewClicked'");
    target.rbFeeOver = Utils.castView(view, R.id.rb_fee_over, "field 'rbFeeOver'", RadioButton.class);
    rbFeeOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fee_no, "field 'rbFeeNo' and method 'onViewClicked'");
    target.rbFeeNo = Utils.castView(view, R.id.rb_fee_no, "field 'rbFeeNo'", RadioButton.class);
    rbFeeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    target.rgFee = Utils.findRequiredViewAsType(source, R.id.rg_fee, "field 'rgFee'", RadioGroup.class);
    // The order options are bound the same way, and their RadioGroup follows them with no
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_unlimited_order, "field 'rbUnlimitedOrder' and method 'onViewClicked'");
    target.rbUnlimitedOrder = Utils.castView(view, R.id.rb_unlimited_order, "field 'rbUnlimitedOrder'", RadioButton.class);
    rbUnlimitedOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_order_tow, "field 'rbOrderTow' and method 'onViewClicked'");
    target.rbOrderTow = Utils.castView(view, R.id.rb_order_tow, "field 'rbOrderTow'", RadioButton.class);
    rbOrderTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_order_one, "field 'rbOrderOne' and method 'onViewClicked'");
    target.rbOrderOne = Utils.castView(view, R.id.rb_order_one, "field 'rbOrderOne'", RadioButton.class);
    rbOrderOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(Utils.castParam(clickedView, "doClick", 0, "onViewClicked", 0, RadioButton.class));
      }
    });
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
    // The buttons route to onClick with the raw View and no castParam, so onClick must accept any
    // View and branch on which one was clicked.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The root ConstraintLayout is clickable too and shares the onClick handler with the two
    // buttons. A tap on an area that no child consumes reaches this listener.
    view = Utils.findRequiredView(source, R.id.cl_main, "field 'clMain' and method 'onClick'");
    target.clMain = Utils.castView(view, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    clMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The constraint Group is bound last and gets no listener.
    target.gpFunSetting = Utils.findRequiredViewAsType(source, R.id.gp_fun_setting, "field 'gpFunSetting'", Group.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work. A second
    // unbind call therefore finds null and throws instead of clearing the fields twice.
    AutoGoSetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is set to null. Any fragment code that reads these fields
    // after unbind sees null rather than a view that is no longer in use.
    target.tvTitle = null;
    target.tvNumberText = null;
    target.tvNumber = null;
    target.tvText = null;
    target.seekBar = null;
    target.tvTitleSet = null;
    target.viewSet = null;
    target.tvTime = null;
    target.rbUnlimitedTime = null;
    target.rbTime15 = null;
    target.rbTime30 = null;
    target.rbTime45 = null;
    target.rbTimeOther = null;
    target.etTimeOther = null;
    target.rgTime = null;
    target.tvStartAddress = null;
    target.rbUnlimitedStartAddress = null;
    target.rbStartAddress5 = null;
    target.rbStartAddress10 = null;
    target.rbStartAddress15 = null;
    target.rbStartAddressOther = null;
    target.etStartAddressOther = null;
    target.rgStartAddress = null;
    target.tvEndAddress = null;
    target.rbUnlimitedEndAddress = null;
    target.rbEndAddress5 = null;
    target.rbEndAddress10 = null;
    target.rbEndAddress15 = null;
    target.rbEndAddressOther = null;
    target.etEndAddressOther = null;
    target.rgEndAddress = null;
    target.rbUnlimitedFee = null;
    target.rbFeeOver = null;
    target.rbFeeNo = null;
    target.rgFee = null;
    target.rbUnlimitedOrder = null;
    target.rbOrderTow = null;
    target.rbOrderOne = null;
    target.rgOrder = null;
    target.btnClose = null;
    target.btnSubmit = null;
    target.clMain = null;
    target.gpFunSetting = null;

    // Each anonymous listener captured the constructor's target parameter, not this.target.
    // Removing the listeners is what stops the views from keeping the fragment reachable; the
    // holder fields are then nulled as well.
    rbUnlimitedTimeView.setOnClickListener(null);
    rbUnlimitedTimeView = null;
    rbTime15View.setOnClickListener(null);
    rbTime15View = null;
    rbTime30View.setOnClickListener(null);
    rbTime30View = null;
    rbTime45View.setOnClickListener(null);
    rbTime45View = null;
    rbTimeOtherView.setOnClickListener(null);
    rbTimeOtherView = null;
    // The start-address listeners are removed in the same order they were attached.
    rbUnlimitedStartAddressView.setOnClickListener(null);
    rbUnlimitedStartAddressView = null;
    rbStartAddress5View.setOnClickListener(null);
    rbStartAddress5View = null;
    rbStartAddress10View.setOnClickListener(null);
    rbStartAddress10View = null;
    rbStartAddress15View.setOnClickListener(null);
    rbStartAddress15View = null;
    rbStartAddressOtherView.setOnClickListener(null);
    rbStartAddressOtherView = null;
    rbUnlimitedEndAddressView.setOnClickListener(null);
    rbUnlimitedEndAddressView = null;
    rbEndAddress5View.setOnClickListener(null);
    rbEndAddress5View = null;
    rbEndAddress10View.setOnClickListener(null);
    rbEndAddress10View = null;
    rbEndAddress15View.setOnClickListener(null);
    rbEndAddress15View = null;
    rbEndAddressOtherView.setOnClickListener(null);
    rbEndAddressOtherView = null;
    // The fee and order buttons follow the same detach-then-null sequence.
    rbUnlimitedFeeView.setOnClickListener(null);
    rbUnlimitedFeeView = null;
    rbFeeOverView.setOnClickListener(null);
    rbFeeOverView = null;
    rbFeeNoView.setOnClickListener(null);
    rbFeeNoView = null;
    rbUnlimitedOrderView.setOnClickListener(null);
    rbUnlimitedOrderView = null;
    rbOrderTowView.setOnClickListener(null);
    rbOrderTowView = null;
    rbOrderOneView.setOnClickListener(null);
    rbOrderOneView = null;
    // The close, submit and root-layout listeners are removed last. After this the binding keeps
    // no view references and no target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    clMainView.setOnClickListener(null);
    clMainView = null;
  }
}
