/*
 * Connects MainMemberDialogFragment's RecyclerView field and its click handler to the inflated
 * layout. The constructor looks up each view and routes both the confirm and close views to
 * target.onClick. unbind clears every reference and listener and may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class MainMemberDialogFragment_ViewBinding implements Unbinder {
  private MainMemberDialogFragment target;

  private View viewTvSure;

  private View viewImgClose;

  @UiThread
  public MainMemberDialogFragment_ViewBinding(final MainMemberDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing, and the description string appears in
    // that error message.
    target.ryMember = Utils.findRequiredViewAsType(source, R.id.ry_member, "field 'ryMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMemberDialogFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryMember = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
