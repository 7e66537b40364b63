/*
 * Binds the picture dialog's pager field and sends clicks on the close icon to onViewClicked. The
 * constructor assigns ryPic on the target, so initView can use the pager only after this has run.
 * unbind undoes each step: it clears the field, the listener and its own references, and it throws
 * on a second call.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class ShowPicDialogFragment_ViewBinding implements Unbinder {
  private ShowPicDialogFragment target;

  private View view2131364223;

  @UiThread
  public ShowPicDialogFragment_ViewBinding(final ShowPicDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ryPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'ryPic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    view2131364223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that this.target can be cleared before the old target's pager field
    // is nulled below.
    ShowPicDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryPic = null;

    view2131364223.setOnClickListener(null);
    view2131364223 = null;
  }
}
