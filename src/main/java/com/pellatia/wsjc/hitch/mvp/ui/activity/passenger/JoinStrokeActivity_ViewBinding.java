/*
 * Connects JoinStrokeActivity's annotated view fields and its click handler to views in the
 * layout, and disconnects them on unbind. The constructor finds each view by id and assigns it to
 * the activity field. It also sets debouncing click listeners on the start and end address views,
 * and both listeners call onViewClicked. unbind nulls the fields and removes those listeners.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.passenger;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.RecyclerViewInViewPager;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;

public class JoinStrokeActivity_ViewBinding implements Unbinder {
  private JoinStrokeActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View view1521;

  private View view1425;

  public JoinStrokeActivity_ViewBinding(JoinStrokeActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JoinStrokeActivity_ViewBinding(final JoinStrokeActivity target, View source) {
    this.target = target;

    View view;
    // This Utils is the binding library's helper, not the app's click-throttling Utils. A required
    // view missing from the layout raises an error naming the field in the message.
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", SwitchTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onViewClicked'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    view1521 = view;
    // The debouncing wrapper drops double taps, on top of the Utils.enableClick check inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onViewClicked'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view1425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCommonAddress = Utils.findRequiredViewAsType(source, R.id.rv_common_address, "field 'rvCommonAddress'", RecyclerViewInViewPager.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JoinStrokeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAd = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.rvCommonAddress = null;
    target.constraintLayout = null;

    view1521.setOnClickListener(null);
    view1521 = null;
    view1425.setOnClickListener(null);
    view1425 = null;
  }
}
