/*
 * Connects CheckCardDialogFragment to its layout: the constructor looks up iv_light and tv_content
 * into the fragment's fields and sends clicks on tv_share and iv_close to onClicks through
 * debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CheckCardDialogFragment_ViewBinding implements Unbinder {
  private CheckCardDialogFragment target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View viewTvShare;

  private View viewIvClose;

  public CheckCardDialogFragment_ViewBinding(final CheckCardDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, naming the field in the message.
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClicks'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClicks'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckCardDialogFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight = null;
    target.tvContent = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
