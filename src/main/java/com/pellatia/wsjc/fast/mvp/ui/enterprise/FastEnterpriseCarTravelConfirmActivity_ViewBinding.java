/*
 * Looks up the confirm screen's views under a root view and stores them in the activity's fields.
 * It also wires two listeners. A text watcher on edt_add_fee passes each onTextChanged call to
 * target.editTextChanged, and a debounced click listener on txt_confirm_submit calls
 * target.onClick. The constructor must run on the UI thread once the activity's layout is
 * inflated, because every lookup is required and fails at once if an id or view type does not
 * match. unbind clears all fields and detaches both listeners, and it may be called only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class FastEnterpriseCarTravelConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value means the bindings are already
   * cleared, and unbind uses that to refuse a second call.
   */
  private FastEnterpriseCarTravelConfirmActivity target;

  /**
   * The add-fee view and its watcher are kept as a pair so that unbind removes exactly the watcher
   * instance that was attached.
   */
  private View edtAddFeeView;
  private TextWatcher edtAddFeeTextWatcher;
  /**
   * Kept only so that unbind can clear the click listener set on this view.
   */
  private View txtConfirmSubmitView;

  @UiThread
  public FastEnterpriseCarTravelConfirmActivity_ViewBinding(FastEnterpriseCarTravelConfirmActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastEnterpriseCarTravelConfirmActivity_ViewBinding(final FastEnterpriseCarTravelConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has a
    // different class; the quoted description names the field in that error message.
    target.txt_order_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_order_time, "field 'txt_order_time'", TextView.class);
    target.txt_waypoint_start = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_waypoint_start, "field 'txt_waypoint_start'", TextView.class);
    target.ll_waypoint_one = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_ll_waypoint_one, "field 'll_waypoint_one'", LinearLayout.class);
    target.txt_waypoint_one = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_waypoint_one, "field 'txt_waypoint_one'", TextView.class);
    target.ll_waypoint_two = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_ll_waypoint_two, "field 'll_waypoint_two'", LinearLayout.class);
    target.txt_waypoint_two = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_waypoint_two, "field 'txt_waypoint_two'", TextView.class);
    target.txt_waypoint_end = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_waypoint_end, "field 'txt_waypoint_end'", TextView.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_ll_fee, "field 'll_fee'", LinearLayout.class);
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_money, "field 'txt_money'", TextView.class);
    target.txt_mileage = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_mileage, "field 'txt_mileage'", TextView.class);
    target.txt_mileage_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_mileage_fee, "field 'txt_mileage_fee'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_time, "field 'txt_time'", TextView.class);
    target.txt_time_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_time_fee, "field 'txt_time_fee'", TextView.class);
    target.rl_add_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_rl_add_fee, "field 'rl_add_fee'", RelativeLayout.class);
    // The view is first fetched as a plain View so that the same reference can be cast into the
    // EditText field and also kept for attaching and later removing the watcher.
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_confirm_edt_add_fee, "field 'edt_add_fee' and method 'editTextChanged'");
    target.edt_add_fee = Utils.castView(view, R.id.fast_enterprise_car_travel_confirm_edt_add_fee, "field 'edt_add_fee'", EditText.class);
    edtAddFeeView = view;
    // Only onTextChanged is forwarded, with its arguments passed unchanged; beforeTextChanged and
    // afterTextChanged do nothing.
    edtAddFeeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAddFeeTextWatcher);
    target.txt_add_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_add_fee, "field 'txt_add_fee'", TextView.class);
    target.txt_add_fee_hint = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_add_fee_hint, "field 'txt_add_fee_hint'", TextView.class);
    // rl_other_fee is bound as a plain View with no type cast, so any view class under this id is
    // accepted; the same holds for rl_plaform_fee.
    target.rl_other_fee = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_confirm_rl_other_fee, "field 'rl_other_fee'");
    target.txt_other_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_other_fee, "field 'txt_other_fee'", TextView.class);
    target.txt_other_text = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_other_text, "field 'txt_other_text'", TextView.class);
    target.txt_other_fee_hint = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_other_fee_hint, "field 'txt_other_fee_hint'", TextView.class);
    target.ll_results = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_ll_results, "field 'll_results'", LinearLayout.class);
    target.txt_results = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_results, "field 'txt_results'", TextView.class);
    target.txt_submitted = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_submitted, "field 'txt_submitted'", TextView.class);
    target.txt_submitted_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_submitted_time, "field 'txt_submitted_time'", TextView.class);
    target.rl_confirm = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_rl_confirm, "field 'rl_confirm'", RelativeLayout.class);
    target.txt_confirm = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_confirm, "field 'txt_confirm'", TextView.class);
    target.txt_confirm_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_confirm_time, "field 'txt_confirm_time'", TextView.class);
    target.rl_fail = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_rl_fail, "field 'rl_fail'", RelativeLayout.class);
    target.txt_fail = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_fail, "field 'txt_fail'", TextView.class);
    target.txt_fail_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_fail_time, "field 'txt_fail_time'", TextView.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_ll_cancel, "field 'll_cancel'", LinearLayout.class);
    // Fetched as a plain View for the same reason as the add-fee field: the reference is kept so
    // unbind can clear the click listener.
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_confirm_txt_confirm_submit, "field 'txt_confirm_submit'");
    target.txt_confirm_submit = Utils.castView(view, R.id.fast_enterprise_car_travel_confirm_txt_confirm_submit, "field 'txt_confirm_submit'", TextView.class);
    txtConfirmSubmitView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs on the main
    // thread, so a fast double tap on submit reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_plaform_fee = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_confirm_rl_plaform_fee, "field 'rl_plaform_fee'");
    target.txt_plaform_fee = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_confirm_txt_plaform_fee, "field 'txt_plaform_fee'", TextView.class);
  }

  /**
   * Detaches everything set up by the constructor; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FastEnterpriseCarTravelConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is reset, so a repeated or reentrant call fails at the
    // null check.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after teardown.
    target.txt_order_time = null;
    target.txt_waypoint_start = null;
    target.ll_waypoint_one = null;
    target.txt_waypoint_one = null;
    target.ll_waypoint_two = null;
    target.txt_waypoint_two = null;
    target.txt_waypoint_end = null;
    target.ll_fee = null;
    target.txt_money = null;
    target.txt_mileage = null;
    target.txt_mileage_fee = null;
    target.txt_time = null;
    target.txt_time_fee = null;
    target.rl_add_fee = null;
    target.edt_add_fee = null;
    target.txt_add_fee = null;
    target.txt_add_fee_hint = null;
    target.rl_other_fee = null;
    target.txt_other_fee = null;
    target.txt_other_text = null;
    target.txt_other_fee_hint = null;
    target.ll_results = null;
    target.txt_results = null;
    target.txt_submitted = null;
    target.txt_submitted_time = null;
    target.rl_confirm = null;
    target.txt_confirm = null;
    target.txt_confirm_time = null;
    target.rl_fail = null;
    target.txt_fail = null;
    target.txt_fail_time = null;
    target.ll_cancel = null;
    target.txt_confirm_submit = null;
    target.rl_plaform_fee = null;
    target.txt_plaform_fee = null;

    ((TextView) edtAddFeeView).removeTextChangedListener(edtAddFeeTextWatcher);
    // The watcher is nulled only after the removal call above has used it; if the order were
    // reversed, null would be passed and the old watcher would stay attached.
    edtAddFeeTextWatcher = null;
    edtAddFeeView = null;
    // Clearing the listener drops the anonymous listener that captures target, so the view no
    // longer keeps a reference to the activity.
    txtConfirmSubmitView.setOnClickListener(null);
    txtConfirmSubmitView = null;
  }
}
