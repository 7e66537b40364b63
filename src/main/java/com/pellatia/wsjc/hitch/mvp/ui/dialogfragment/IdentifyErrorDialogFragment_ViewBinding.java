/*
 * Binds IdentifyErrorDialogFragment's six views by id and routes clicks on the back icon and both
 * buttons to its onViewClicked. Each clickable view is kept in a field, so unbind can remove its
 * listener after clearing the target's fields. Any missing view or wrong type throws at bind time,
 * naming the field and the method.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class IdentifyErrorDialogFragment_ViewBinding implements Unbinder {
  private IdentifyErrorDialogFragment target;

  /**
   * Kept only so unbind can detach this view's listener; the two fields below serve the same
   * purpose for the buttons.
   */
  private View imgBackClickView;

  private View tvLeftClickView;

  private View tvRightClickView;

  @UiThread
  public IdentifyErrorDialogFragment_ViewBinding(IdentifyErrorDialogFragment target, View source) {
    this.target = target;

    target.ivIllus = Utils.findRequiredViewAsType(source, R.id.iv_illus, "field 'ivIllus'", ImageView.class);
    View view;
    // findRequiredView returns a plain View that receives the listener. castView then checks the
    // type and narrows it for the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyErrorDialogFragment target = this.target;
    // Unbind may run only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIllus = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Removing the listeners drops each view's reference to the anonymous listener that holds the
    // target. The fields are then nulled so this binder holds no views.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
