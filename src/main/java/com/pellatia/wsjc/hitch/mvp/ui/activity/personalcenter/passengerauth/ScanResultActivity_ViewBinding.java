/*
 * Connects six image views of a ScanResultActivity to its fields and sends every tap on them to
 * the activity's single onViewClicked method. The constructor finds each view by id in the source
 * hierarchy, casts it to ImageView and stores it on the target. It also keeps its own reference to
 * each view so that unbind can detach the click listeners later. unbind may run only once: it
 * clears the target's fields and every listener, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private ScanResultActivity target;

  /**
   * Each of these six references exists only so unbind can remove the listener after the target's
   * matching field has been nulled.
   */
  private View idFrontClick;

  private View idBackClick;

  private View driverFrontClick;

  private View travelFrontClick;

  private View travelBackClick;

  private View carInfoClick;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set;
    // otherwise findRequiredView fails on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description text in its message, and
    // castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIDFront' and method 'onViewClicked'");
    target.ivIDFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIDFront'", ImageView.class);
    idFrontClick = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so the activity must tell
        // them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIDBack' and method 'onViewClicked'");
    target.ivIDBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIDBack'", ImageView.class);
    idBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_front, "field 'ivDriverFront' and method 'onViewClicked'");
    target.ivDriverFront = Utils.castView(view, R.id.iv_driver_front, "field 'ivDriverFront'", ImageView.class);
    driverFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_travel_front, "field 'ivTravelFront' and method 'onViewClicked'");
    target.ivTravelFront = Utils.castView(view, R.id.iv_travel_front, "field 'ivTravelFront'", ImageView.class);
    travelFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_travel_back, "field 'ivTravelBack' and method 'onViewClicked'");
    target.ivTravelBack = Utils.castView(view, R.id.iv_travel_back, "field 'ivTravelBack'", ImageView.class);
    travelBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_info, "field 'ivCarInfo' and method 'onViewClicked'");
    target.ivCarInfo = Utils.castView(view, R.id.iv_car_info, "field 'ivCarInfo'", ImageView.class);
    carInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared first while the old target's view
    // fields are still reachable.
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIDFront = null;
    target.ivIDBack = null;
    target.ivDriverFront = null;
    target.ivTravelFront = null;
    target.ivTravelBack = null;
    target.ivCarInfo = null;

    // Listeners are removed through the saved references because the target fields are already
    // null; each anonymous listener holds the target, so leaving them would keep the activity
    // reachable from its views.
    idFrontClick.setOnClickListener(null);
    idFrontClick = null;
    idBackClick.setOnClickListener(null);
    idBackClick = null;
    driverFrontClick.setOnClickListener(null);
    driverFrontClick = null;
    travelFrontClick.setOnClickListener(null);
    travelFrontClick = null;
    travelBackClick.setOnClickListener(null);
    travelBackClick = null;
    carInfoClick.setOnClickListener(null);
    carInfoClick = null;
  }
}
