/*
 * Binds the eight views of the address form into FreightAddressInfoActivity fields and clears them
 * on unbind. Every lookup is required, so a missing id or a mismatched class fails when the
 * binding is constructed.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public final class FreightAddressInfoActivity_ViewBinding implements Unbinder {
  private FreightAddressInfoActivity target;

  @UiThread
  public FreightAddressInfoActivity_ViewBinding(FreightAddressInfoActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightAddressInfoActivity_ViewBinding(FreightAddressInfoActivity target, View source) {
    this.target = target;

    target.rl_start_location_info = Utils.findRequiredViewAsType(source, R.id.rl_start_location_info, "field 'rl_start_location_info'", RelativeLayout.class);
    // Typed as TextView, so the layout may use a Button or any other TextView subclass for this
    // id.
    target.bt_confirm_addr = Utils.findRequiredViewAsType(source, R.id.bt_confirm_addr, "field 'bt_confirm_addr'", TextView.class);
    target.tv_contact_books = Utils.findRequiredViewAsType(source, R.id.tv_contact_books, "field 'tv_contact_books'", TextView.class);
    target.ib_location = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ib_location'", ImageButton.class);
    target.mTvLoactionName = Utils.findRequiredViewAsType(source, R.id.tv_loaction_name, "field 'mTvLoactionName'", TextView.class);
    // Bound as EditText, so the view with this id must be editable, like the two contact fields
    // below.
    target.mTvLoactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_loaction_number, "field 'mTvLoactionNumber'", EditText.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightAddressInfoActivity target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the views can be released with the activity.
    target.rl_start_location_info = null;
    target.bt_confirm_addr = null;
    target.tv_contact_books = null;
    target.ib_location = null;
    target.mTvLoactionName = null;
    target.mTvLoactionNumber = null;
    target.mEtContactPhone = null;
    target.mEtContactName = null;
  }
}
