/*
 * Binds LogoutVerifyActivity's layout with ButterKnife. The constructor assigns the two EditTexts,
 * the code label and the verify button straight into the activity's fields, and it routes clicks
 * on the label and the button to onViewClicked. unbind reverses both steps by clearing the
 * activity's fields and the two listeners, and it may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.ownerlogout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class LogoutVerifyActivity_ViewBinding implements Unbinder {
  private LogoutVerifyActivity target;

  /**
   * Kept only so that unbind can remove the listener; view38a serves the same purpose for the
   * verify button.
   */
  private View view3d7;

  private View view38a;

  public LogoutVerifyActivity_ViewBinding(LogoutVerifyActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutVerifyActivity_ViewBinding(final LogoutVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText.
    target.logoutVerifyEtIphone = Utils.findRequiredViewAsType(source, R.id.logout_verify_et_iphone, "field 'logoutVerifyEtIphone'", EditText.class);
    target.logoutVerifyEtCode = Utils.findRequiredViewAsType(source, R.id.logout_verify_et_code, "field 'logoutVerifyEtCode'", EditText.class);
    // The label and the button are each looked up once and then used both for the activity field,
    // with castView checking the type, and for the click listener.
    view = Utils.findRequiredView(source, R.id.logout_verify_tv_code, "field 'logoutVerifyTvCode' and method 'onViewClicked'");
    target.logoutVerifyTvCode = Utils.castView(view, R.id.logout_verify_tv_code, "field 'logoutVerifyTvCode'", TextView.class);
    view3d7 = view;
    // The debouncing listener ignores repeat clicks until its posted reset runs, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_verify_btn_verify, "field 'logoutVerifyBtnVerify' and method 'onViewClicked'");
    target.logoutVerifyBtnVerify = Utils.castView(view, R.id.logout_verify_btn_verify, "field 'logoutVerifyBtnVerify'", Button.class);
    view38a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so that its view fields can still be
    // nulled afterwards.
    LogoutVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.logoutVerifyEtIphone = null;
    target.logoutVerifyEtCode = null;
    target.logoutVerifyTvCode = null;
    target.logoutVerifyBtnVerify = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    view3d7.setOnClickListener(null);
    view3d7 = null;
    view38a.setOnClickListener(null);
    view38a = null;
  }
}
