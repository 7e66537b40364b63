/*
 * Wires SignInActivity's annotated fields to views found under a root view, and sends clicks on
 * the balance, sign-in and invite views to target.onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls every field and removes the three listeners, and
 * it may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SignInActivity target;

  /**
   * Kept only so unbind can detach the listener from this view, as with the two fields below.
   */
  private View view7f0b01e1;

  private View view7f0b0211;

  private View view7f0b0210;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the root or the view has a different
    // type. The error message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.main_sign_in_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_money = Utils.findRequiredViewAsType(source, R.id.main_sign_in_rv_money, "field 'rv_money'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_sign_in_txt_cumulative_balance, "field 'txt_cumulative_balance'");
    target.txt_cumulative_balance = Utils.castView(view, R.id.main_sign_in_txt_cumulative_balance, "field 'txt_cumulative_balance'", TextView.class);
    view7f0b01e1 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach target.onClick,
    // which adds its own enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_cumulative_day = Utils.findRequiredViewAsType(source, R.id.main_sign_in_txt_cumulative_day, "field 'txt_cumulative_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_sign_in_txt_immediately, "field 'txt_immediately'");
    target.txt_immediately = Utils.castView(view, R.id.main_sign_in_txt_immediately, "field 'txt_immediately'", TextView.class);
    view7f0b0211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bg_sign_in_img_invite, "field 'img_invite'");
    target.img_invite = Utils.castView(view, R.id.main_bg_sign_in_img_invite, "field 'img_invite'", ImageView.class);
    view7f0b0210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.main_sign_in_txt_time, "field 'txt_time'", TextView.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.main_sign_in_rv_info, "field 'rv_info'", RecyclerView.class);
    // Its view factory and animations are set later, in the activity's initView and initEvent.
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.main_sign_in_txt_phone, "field 'txt_phone'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second call throws here instead of hitting the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_money = null;
    target.txt_cumulative_balance = null;
    target.txt_cumulative_day = null;
    target.txt_immediately = null;
    target.img_invite = null;
    target.txt_time = null;
    target.rv_info = null;
    target.txt_phone = null;

    view7f0b01e1.setOnClickListener(null);
    view7f0b01e1 = null;
    view7f0b0211.setOnClickListener(null);
    view7f0b0211 = null;
    view7f0b0210.setOnClickListener(null);
    view7f0b0210 = null;
  }
}
