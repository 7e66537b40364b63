/*
 * Binds ECancelReasonActivity's list, details input, details container, both buttons, length
 * counter and tip from the layout, and routes clicks on the two buttons to its onViewClicked.
 * Lookups start from the window's decor view, so the content view must be set first. unbind nulls
 * every bound field, removes both listeners, and throws if it is called a second time.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class ECancelReasonActivity_ViewBinding implements Unbinder {
  private ECancelReasonActivity target;

  private View view122b;

  private View view122c;

  @UiThread
  public ECancelReasonActivity_ViewBinding(ECancelReasonActivity target) {
    // The single-argument form searches the whole window, so the activity's layout must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECancelReasonActivity_ViewBinding(final ECancelReasonActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw, so layout edits must keep these ids
    // and types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etCancelContentDetails = Utils.findRequiredViewAsType(source, R.id.et_cancel_content_details, "field 'etCancelContentDetails'", EditText.class);
    target.llCancelContentDetails = Utils.findRequiredViewAsType(source, R.id.ll_cancel_content_details, "field 'llCancelContentDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_no, "field 'tvCancelNo' and method 'onViewClicked'");
    target.tvCancelNo = Utils.castView(view, R.id.tv_cancel_no, "field 'tvCancelNo'", TextView.class);
    // Kept so that unbind can detach this listener.
    view122b = view;
    // A debouncing listener suppresses rapid repeat taps, so a quick double tap on cancel or
    // confirm is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "field 'tvCancelConfirm' and method 'onViewClicked'");
    target.tvCancelConfirm = Utils.castView(view, R.id.tv_cancel_confirm, "field 'tvCancelConfirm'", TextView.class);
    view122c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counter and tip are looked up after the buttons, but the order of binding does not
    // matter, because each lookup is independent.
    target.tvEditTextLength = Utils.findRequiredViewAsType(source, R.id.tv_edittext_length, "field 'tvEditTextLength'", TextView.class);
    target.tvCancelContentTip = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content_tip, "field 'tvCancelContentTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECancelReasonActivity target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etCancelContentDetails = null;
    target.llCancelContentDetails = null;
    target.tvCancelNo = null;
    target.tvCancelConfirm = null;
    target.tvEditTextLength = null;
    target.tvCancelContentTip = null;

    // Removing the listeners stops the buttons from holding a reference to the activity.
    view122b.setOnClickListener(null);
    view122b = null;
    view122c.setOnClickListener(null);
    view122c = null;
  }
}
