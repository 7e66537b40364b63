/*
 * Connects a SeatCountFragmentDialog to its layout by binding the count text and the two step
 * icons, and routing clicks on the minus, plus, close and confirm views to the dialog's single
 * onClick. Each listener view is kept in its own field so unbind can detach all four listeners
 * after clearing the dialog's fields.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragmentdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.bus.R;

public class SeatCountFragmentDialog_ViewBinding implements Unbinder {
  private SeatCountFragmentDialog target;

  private View view7f0b1300;

  private View view7f0b1304;

  private View view7f0b12fb;

  private View view7f0b12fa;

  public SeatCountFragmentDialog_ViewBinding(final SeatCountFragmentDialog target, View source) {
    this.target = target;

    View view;
    target.mCount = Utils.findRequiredViewAsType(source, R.id.carpool_seat_count, "field 'mCount'", TextView.class);
    // One lookup serves both the imgSub field and the click listener; castView checks that the
    // view really is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.carpool_seat_jian_img, "field 'imgSub' and method 'onClick'");
    target.imgSub = Utils.castView(view, R.id.carpool_seat_jian_img, "field 'imgSub'", ImageView.class);
    // The reference is kept only so unbind can later remove the listener from this view.
    view7f0b1300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The plus view is bound the same way as the minus view: one lookup gives the imgAdd field and
    // the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.carpool_seat_add_img, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.carpool_seat_add_img, "field 'imgAdd'", ImageView.class);
    view7f0b1304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_seat_close, "method 'onClick'");
    view7f0b12fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_seat_btn_sure, "method 'onClick'");
    view7f0b12fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SeatCountFragmentDialog target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
    target.imgSub = null;
    target.imgAdd = null;

    // Each listener is removed before its reference is dropped, so none of the views can call
    // onClick on the released dialog.
    view7f0b1300.setOnClickListener(null);
    view7f0b1300 = null;
    view7f0b1304.setOnClickListener(null);
    view7f0b1304 = null;
    view7f0b12fb.setOnClickListener(null);
    view7f0b12fb = null;
    view7f0b12fa.setOnClickListener(null);
    view7f0b12fa = null;
  }
}
