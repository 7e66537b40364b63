/*
 * Binds ThanksFeeActivity's travel head view, price field and submit button from a root view. Text
 * changes in the price field are forwarded to onPhoneTextChanged, and clicks on the button go to
 * onClick. unbind nulls the three fields, removes the watcher and the click listener, and throws
 * if it is called again.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.travel.TravelHeadView;
import com.pellatia.wsjc.wallet.R;

public class ThanksFeeActivity_ViewBinding implements Unbinder {
  private ThanksFeeActivity target;

  private View view7f0c09d9;

  private View view7f0c09da;

  private TextWatcher view7f0c09daTextWatcher;

  public ThanksFeeActivity_ViewBinding(ThanksFeeActivity target) {
    // Uses the decor view as the root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ThanksFeeActivity_ViewBinding(final ThanksFeeActivity target, View source) {
    this.target = target;

    View view;
    target.thv_travel_head = Utils.findRequiredViewAsType(source, R.id.wallet_thanks_fee_thv_travel_head, "field 'thv_travel_head'", TravelHeadView.class);
    // The description names the field and the handler so that a missing view's exception points to
    // both.
    view = Utils.findRequiredView(source, R.id.wallet_thanks_fee_edt_price, "field 'edtPrice' and method 'onPhoneTextChanged'");
    target.edtPrice = Utils.castView(view, R.id.wallet_thanks_fee_edt_price, "field 'edtPrice'", EditText.class);
    view7f0c09da = view;
    // Only onTextChanged is forwarded. The instance is kept so that unbind can detach this exact
    // watcher.
    view7f0c09daTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c09daTextWatcher);
    view = Utils.findRequiredView(source, R.id.wallet_thanks_fee_btn_submit_price, "field 'submitPrice' and method 'onClick'");
    target.submitPrice = Utils.castView(view, R.id.wallet_thanks_fee_btn_submit_price, "field 'submitPrice'", Button.class);
    view7f0c09d9 = view;
    // The debouncing listener ignores a tap that arrives before the previous click's re-enable has
    // run, so a quick double tap submits one payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThanksFeeActivity target = this.target;
    // target is nulled first so that a second unbind throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it keeps no references to views once unbound.
    target.thv_travel_head = null;
    target.edtPrice = null;
    target.submitPrice = null;

    ((TextView) view7f0c09da).removeTextChangedListener(view7f0c09daTextWatcher);
    view7f0c09daTextWatcher = null;
    view7f0c09da = null;
    // Removing the click listener lets go of the anonymous class that captures the activity.
    view7f0c09d9.setOnClickListener(null);
    view7f0c09d9 = null;
  }
}
