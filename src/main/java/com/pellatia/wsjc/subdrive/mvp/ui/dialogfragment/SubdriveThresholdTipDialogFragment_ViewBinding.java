/*
 * Wires the threshold-tip dialog's message text and buttons to the fragment and routes clicks on
 * the change-address button, the confirm button and the close image to the fragment's onClicks.
 * The constructor looks up each view in the inflated source. ButterKnife fails if a required ID is
 * missing or has the wrong type. The close image gets a listener but no field. All three clickable
 * views are kept so that unbind can detach their listeners. unbind nulls the fragment's fields and
 * can run only once.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubdriveThresholdTipDialogFragment_ViewBinding implements Unbinder {
  private SubdriveThresholdTipDialogFragment target;

  private View changeStartAddressView;

  private View confirmBtnView;

  /**
   * Only the listener is bound for the close image; the fragment has no field for it, so this
   * reference is the only handle unbind has.
   */
  private View imgCloseView;

  public SubdriveThresholdTipDialogFragment_ViewBinding(SubdriveThresholdTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_start_address, "field 'bt_change_start_address' and method 'onClicks'");
    target.bt_change_start_address = Utils.castView(view, R.id.bt_change_start_address, "field 'bt_change_start_address'", TextView.class);
    changeStartAddressView = view;
    // Each click goes through the debouncing listener and then into onClicks, which checks the
    // view ID to pick close, change-address or confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClicks'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClicks'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubdriveThresholdTipDialogFragment target = this.target;
    // Nulling target before clearing means a repeated unbind throws rather than calling
    // setOnClickListener on released references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
    target.bt_change_start_address = null;
    target.bt_confirm = null;

    changeStartAddressView.setOnClickListener(null);
    changeStartAddressView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
