/*
 * Attaches the battery bind page's views and click handlers to the activity's fields, and detaches
 * them again. The constructor looks up each view in the given root and throws if a required one is
 * missing or of the wrong type. Clicks on the confirm button, and on the agreement link when the
 * layout has one, are routed to the activity's onClick. unbind clears those fields and listeners
 * and may be called only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.battery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;

public class ElectricBatteryBindCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ElectricBatteryBindCodeActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View confirmBindView;

  /**
   * Stays null when the layout has no agreement link.
   */
  private View agreementView;

  public ElectricBatteryBindCodeActivity_ViewBinding(ElectricBatteryBindCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricBatteryBindCodeActivity_ViewBinding(final ElectricBatteryBindCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.electric_battery_txt_confirm_bind, "field 'txt_confirm_bind'");
    target.txt_confirm_bind = Utils.castView(view, R.id.electric_battery_txt_confirm_bind, "field 'txt_confirm_bind'", TextView.class);
    confirmBindView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current frame ends,
    // then forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.electric_battery_txt_number, "field 'txt_number'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.electric_battery_txt_type, "field 'txt_type'", TextView.class);
    target.electricBatteryView = Utils.findRequiredViewAsType(source, R.id.electric_BindCode_electricBatteryView, "field 'electricBatteryView'", ElectricBatteryView.class);
    target.img_bind_agree = Utils.findRequiredViewAsType(source, R.id.electric_battery_img_bind_agree, "field 'img_bind_agree'", ImageView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.electric_battery_cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    // Looked up without being required: a layout without the agreement link gets no listener here.
    view = source.findViewById(R.id.electric_battery_txt_agreement);
    if (view != null) {
      agreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ElectricBatteryBindCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_confirm_bind = null;
    target.txt_number = null;
    target.txt_type = null;
    target.electricBatteryView = null;
    target.img_bind_agree = null;
    target.cb_agreement = null;
    target.llAgreement = null;

    // The confirm button is always bound by the constructor, so its listener can be removed
    // without a check.
    confirmBindView.setOnClickListener(null);
    confirmBindView = null;
    // Null check matches the optional lookup in the constructor.
    if (agreementView != null) {
      agreementView.setOnClickListener(null);
      agreementView = null;
    }
  }
}
