/*
 * Connects views in FreightHomeFragment's inflated layout to the fragment's fields and sends
 * clicks on five views to the fragment's single onViewClicked method. The constructor must run
 * once with the fragment and its root view. It looks up every view by id, stores it in the
 * fragment and attaches a click listener where needed. Some clicked views have no field on the
 * fragment, so this class keeps its own references to all five. unbind reverses this: it clears
 * the fragment's fields and detaches every listener, and it may be called only once.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.ui.widget.CommonTabLayout;

/**
 * 快运
 */

public class FreightHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private FreightHomeFragment target;

  /**
   * These five references exist so unbind can remove listeners. This includes views the fragment
   * never stores, such as the time selector and the two location rows.
   */
  private View viewTvOrderTodo;

  private View viewIvLaunch;

  private View viewTvSelectTime;

  private View viewRlSenderLocation;

  private View viewLlReceiverLocation;

  public FreightHomeFragment_ViewBinding(final FreightHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_order_todo, "field 'mTvOrderTodo' and method 'onViewClicked'");
    target.mTvOrderTodo = Utils.castView(view, R.id.tv_order_todo, "field 'mTvOrderTodo'", TextView.class);
    viewTvOrderTodo = view;
    // All five listeners call the same onViewClicked, so the fragment has to tell the views apart
    // by the id of the view passed in. The debouncing base class collapses rapid repeated clicks
    // into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call. A view of the wrong type in the
    // layout fails here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mTabLayoutVp = Utils.findRequiredViewAsType(source, R.id.tabLayout_vp, "field 'mTabLayoutVp'", ViewPager.class);
    target.mTxtSenderLocation = Utils.findRequiredViewAsType(source, R.id.txt_sender_location, "field 'mTxtSenderLocation'", TextView.class);
    target.mTxtSenderAddress = Utils.findRequiredViewAsType(source, R.id.txt_sender_address, "field 'mTxtSenderAddress'", TextView.class);
    target.mTxtSenderPhone = Utils.findRequiredViewAsType(source, R.id.txt_sender_phone, "field 'mTxtSenderPhone'", TextView.class);
    target.mTxtReceiverLocation = Utils.findRequiredViewAsType(source, R.id.txt_receiver_location, "field 'mTxtReceiverLocation'", TextView.class);
    target.mTxtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.txt_receiver_address, "field 'mTxtReceiverAddress'", TextView.class);
    target.mTxtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.txt_receiver_phone, "field 'mTxtReceiverPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_launch, "field 'mIvLaunch' and method 'onViewClicked'");
    target.mIvLaunch = Utils.castView(view, R.id.iv_launch, "field 'mIvLaunch'", ImageView.class);
    viewIvLaunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets only a listener and no fragment field, so the reference kept in this class is
    // the only way to reach it later.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "method 'onViewClicked'");
    viewTvSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sender_location, "method 'onViewClicked'");
    viewRlSenderLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver_location, "method 'onViewClicked'");
    viewLlReceiverLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreightHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.mTvOrderTodo = null;
    target.mTabLayout = null;
    target.mTabLayoutVp = null;
    target.mTxtSenderLocation = null;
    target.mTxtSenderAddress = null;
    target.mTxtSenderPhone = null;
    target.mTxtReceiverLocation = null;
    target.mTxtReceiverAddress = null;
    target.mTxtReceiverPhone = null;
    target.mIvLaunch = null;

    // Each anonymous listener captures the fragment, so detaching listeners removes the views'
    // references back to it.
    viewTvOrderTodo.setOnClickListener(null);
    viewTvOrderTodo = null;
    viewIvLaunch.setOnClickListener(null);
    viewIvLaunch = null;
    viewTvSelectTime.setOnClickListener(null);
    viewTvSelectTime = null;
    viewRlSenderLocation.setOnClickListener(null);
    viewRlSenderLocation = null;
    viewLlReceiverLocation.setOnClickListener(null);
    viewLlReceiverLocation = null;
  }
}
