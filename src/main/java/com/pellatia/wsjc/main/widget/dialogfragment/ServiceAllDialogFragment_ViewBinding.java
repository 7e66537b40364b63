/*
 * Connects ServiceAllDialogFragment to its inflated layout. The constructor looks up the
 * RecyclerView and the back image in source and stores the RecyclerView in the fragment. It sends
 * clicks on the back image to the fragment's onClick through a debouncing listener. unbind clears
 * both and throws if it is called a second time.
 */
package com.pellatia.wsjc.main.widget.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class ServiceAllDialogFragment_ViewBinding implements Unbinder {
  private ServiceAllDialogFragment target;

  private View view7f0b08ea;

  @UiThread
  public ServiceAllDialogFragment_ViewBinding(final ServiceAllDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id or the view is not a RecyclerView, and the quoted text goes
    // into the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_service_RecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_service_img_back, "method 'onClick'");
    view7f0b08ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAllDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0b08ea.setOnClickListener(null);
    view7f0b08ea = null;
  }
}
