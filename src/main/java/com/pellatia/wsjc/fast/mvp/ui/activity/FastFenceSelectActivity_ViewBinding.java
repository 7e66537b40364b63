/*
 * Wires FastFenceSelectActivity's fields to views in its layout and sends clicks on four of them
 * to target.onViewClicked. Those four are the city text, the confirm text, the move-center image
 * and the search-content text. onViewClicked receives the clicked view and tells them apart. The
 * constructor does all the binding, and unbind reverses it once by nulling the fields and removing
 * the four listeners.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastFenceSelectActivity_ViewBinding implements Unbinder {
  private FastFenceSelectActivity target;

  /**
   * This and the next three fields keep the clickable views, so unbind can remove their listeners
   * without looking them up again.
   */
  private View view2827;

  private View view27ea;

  private View view154d;

  private View view2769;

  public FastFenceSelectActivity_ViewBinding(FastFenceSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastFenceSelectActivity_ViewBinding(final FastFenceSelectActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so the layout must contain all nine ids with the expected
    // types or construction throws.
    target.mSearchAddressLayout = Utils.findRequiredViewAsType(source, R.id.main_search_ll_address_title, "field 'mSearchAddressLayout'", LinearLayout.class);
    // The view is found once and then used both for the field cast and for the listener. The
    // description string names the field and the method for the error message.
    View view = Utils.findRequiredView(source, R.id.main_search_txt_city_select, "field 'mCurrentCityTxt' and method 'onViewClicked'");
    target.mCurrentCityTxt = Utils.castView(view, R.id.main_search_txt_city_select, "field 'mCurrentCityTxt'", TextView.class);
    view2827 = view;
    // DebouncingOnClickListener drops further clicks until a posted re-enable has run on the main
    // thread. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mFastFenceStartTip = Utils.findRequiredView(source, R.id.fast_fence_start_address_tip, "field 'mFastFenceStartTip'");
    target.mFastFenceSelectAddressUpcarTxt = Utils.findRequiredViewAsType(source, R.id.fast_fence_select_upcar, "field 'mFastFenceSelectAddressUpcarTxt'", TextView.class);
    target.mFastFenceSelectAddressClickTxt = Utils.findRequiredViewAsType(source, R.id.fast_fence_select_click_location, "field 'mFastFenceSelectAddressClickTxt'", TextView.class);
    target.mFastFenceSelectAddressTxtAddress = Utils.findRequiredViewAsType(source, R.id.fast_fence_select_address_txt_address, "field 'mFastFenceSelectAddressTxtAddress'", TextView.class);
    // The local variable is reused for each clickable view; its value is saved in the matching
    // field first.
    view = Utils.findRequiredView(source, R.id.fast_fence_select_address_txt_confirm, "field 'mFastFenceSelectAddressTxtConfirm' and method 'onViewClicked'");
    target.mFastFenceSelectAddressTxtConfirm = Utils.castView(view, R.id.fast_fence_select_address_txt_confirm, "field 'mFastFenceSelectAddressTxtConfirm'", TextView.class);
    view27ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_fence_select_address_iv_movecenter, "field 'mImageLocationView' and method 'onViewClicked'");
    target.mImageLocationView = Utils.castView(view, R.id.fast_fence_select_address_iv_movecenter, "field 'mImageLocationView'", ImageView.class);
    view154d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_fence_select_address_search_content, "field 'mFastFenceSelectAddressContentTxt' and method 'onViewClicked'");
    target.mFastFenceSelectAddressContentTxt = Utils.castView(view, R.id.fast_fence_select_address_search_content, "field 'mFastFenceSelectAddressContentTxt'", TextView.class);
    view2769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FastFenceSelectActivity target = this.target;
    // Unbinding is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchAddressLayout = null;
    target.mCurrentCityTxt = null;
    target.mFastFenceStartTip = null;
    target.mFastFenceSelectAddressUpcarTxt = null;
    target.mFastFenceSelectAddressClickTxt = null;
    target.mFastFenceSelectAddressTxtAddress = null;
    target.mFastFenceSelectAddressTxtConfirm = null;
    target.mImageLocationView = null;
    target.mFastFenceSelectAddressContentTxt = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding the
    // activity after unbind.
    view2827.setOnClickListener(null);
    view2827 = null;
    view27ea.setOnClickListener(null);
    view27ea = null;
    view154d.setOnClickListener(null);
    view154d = null;
    view2769.setOnClickListener(null);
    view2769 = null;
  }
}
