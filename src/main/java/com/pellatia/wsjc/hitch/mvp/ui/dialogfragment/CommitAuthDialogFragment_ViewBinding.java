/*
 * Sends clicks on btn_submit, tv_close and btn_change_info to CommitAuthDialogFragment.onClicks
 * through debouncing listeners, and binds no fields. unbind detaches the three listeners and may
 * run only once, since a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CommitAuthDialogFragment_ViewBinding implements Unbinder {
  private CommitAuthDialogFragment target;

  /**
   * Each stored view lets unbind remove its listener later.
   */
  private View viewBtnSubmit;

  private View viewTvClose;

  private View viewBtnChangeInfo;

  public CommitAuthDialogFragment_ViewBinding(final CommitAuthDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_submit, naming onClicks in the message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicks'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClicks'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_info, "method 'onClicks'");
    viewBtnChangeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings this keeps no local copy of target, as no fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewBtnChangeInfo.setOnClickListener(null);
    viewBtnChangeInfo = null;
  }
}
