/*
 * Extends the parent UI binding by wiring eight clickable views of LookCarOwnerOrderFragment to
 * its onClicks method, each through its own DebouncingOnClickListener, and later removing those
 * listeners. The parent constructor runs first, so its bindings exist before these listeners are
 * attached. unbind works in the reverse order: it clears the listeners here, then calls
 * super.unbind. Each lookup throws if its id is missing from the layout.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class LookCarOwnerOrderFragment_ViewBinding extends PassengerOrderInfoFragmentUI_ViewBinding {
  /**
   * Held apart from the parent's reference; setting it to null marks this level of the binding as
   * cleared.
   */
  private LookCarOwnerOrderFragment target;

  /**
   * Each of these view fields keeps the view a listener was set on, so that unbind can remove that
   * listener.
   */
  private View view7f0b42d7;

  private View view7f0b51fc;

  private View view7f0b4455;

  private View view7f0b43b0;

  private View view7f0b474c;

  private View view7f0b5156;

  private View view7f0b427c;

  private View view7f0b42f3;

  public LookCarOwnerOrderFragment_ViewBinding(final LookCarOwnerOrderFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // All eight listeners call the same onClicks, which branches on the view id. The debounce
    // drops rapid repeat taps on each view.
    view = Utils.findRequiredView(source, R.id.iv_expand, "method 'onClicks'");
    view7f0b42d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_btn, "method 'onClicks'");
    view7f0b51fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClicks'");
    view7f0b4455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onClicks'");
    view7f0b43b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "method 'onClicks'");
    view7f0b474c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_money, "method 'onClicks'");
    view7f0b5156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClicks'");
    view7f0b427c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tip, "method 'onClicks'");
    view7f0b42f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before it reaches view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b42d7.setOnClickListener(null);
    view7f0b42d7 = null;
    view7f0b51fc.setOnClickListener(null);
    view7f0b51fc = null;
    view7f0b4455.setOnClickListener(null);
    view7f0b4455 = null;
    view7f0b43b0.setOnClickListener(null);
    view7f0b43b0 = null;
    view7f0b474c.setOnClickListener(null);
    view7f0b474c = null;
    view7f0b5156.setOnClickListener(null);
    view7f0b5156 = null;
    view7f0b427c.setOnClickListener(null);
    view7f0b427c = null;
    view7f0b42f3.setOnClickListener(null);
    view7f0b42f3 = null;

    // The parent is unbound last, after this class's listeners have been removed.
    super.unbind();
  }
}
