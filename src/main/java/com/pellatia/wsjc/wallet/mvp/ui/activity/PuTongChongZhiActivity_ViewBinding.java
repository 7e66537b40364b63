/*
 * Binds the recharge screen's views from a root view into fields of PuTongChongZhiActivity, routes
 * their clicks and text edits to that activity, and undoes all of it in unbind. The constructor
 * looks up each id with Butter Knife's Utils, which throws if a required view is missing or has
 * the wrong type, stores the view on the activity, and keeps its own reference to every view that
 * gets a listener. Five clickable views (tv_next, tv_activity_czxy, iv_check, iv_clear, iv_back)
 * all forward to the single onViewClicked, so the activity has to tell them apart by view id. Text
 * changes in et_recharge_phone go to editTextChanged. unbind works once, and a second call throws.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;
import com.pellatia.wswidget.NetworkLayout;

public class PuTongChongZhiActivity_ViewBinding implements Unbinder {
  private PuTongChongZhiActivity target;

  private View view7f0c0206;

  private View view7f0c0204;

  private TextWatcher view7f0c0204TextWatcher;

  private View view7f0c0202;

  private View view7f0c0203;

  private View view7f0c00f4;

  private View viewIvBack;

  public PuTongChongZhiActivity_ViewBinding(PuTongChongZhiActivity target) {
    // Uses the window's decor view as the search root, so this form only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PuTongChongZhiActivity_ViewBinding(final PuTongChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field reference are looked up and cast in one call, and get no
    // listener.
    target.rgRecharge = Utils.findRequiredViewAsType(source, R.id.rg_recharge, "field 'rgRecharge'", RecyclerView.class);
    target.mNetwork = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'mNetwork'", NetworkLayout.class);
    // The description string is used only in the exception message when the id is missing, which
    // is why it names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0c0206 = view;
    // The debouncing listener drops a second click that arrives before the first one's re-enable
    // has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_recharge_phone, "field 'et_recharge_phone' and method 'editTextChanged'");
    target.et_recharge_phone = Utils.castView(view, R.id.et_recharge_phone, "field 'et_recharge_phone'", EditText.class);
    view7f0c0204 = view;
    // Only onTextChanged is forwarded. The watcher instance is kept in a field because
    // removeTextChangedListener in unbind has to be given this same object.
    view7f0c0204TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c0204TextWatcher);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_czxy, "field 'tv_activity_czxy' and method 'onViewClicked'");
    target.tv_activity_czxy = Utils.castView(view, R.id.tv_activity_czxy, "field 'tv_activity_czxy'", TextView.class);
    view7f0c0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view7f0c0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view7f0c00f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field on the activity, only a click handler, so this binding holds its only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PuTongChongZhiActivity target = this.target;
    // target is cleared before anything else so a repeated unbind fails at once instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgRecharge = null;
    target.mNetwork = null;
    target.tvNext = null;
    target.et_recharge_phone = null;
    target.tv_hint = null;
    target.tv_activity_czxy = null;
    target.iv_check = null;
    target.iv_clear = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views would otherwise keep it reachable.
    view7f0c0206.setOnClickListener(null);
    view7f0c0206 = null;
    ((TextView) view7f0c0204).removeTextChangedListener(view7f0c0204TextWatcher);
    view7f0c0204TextWatcher = null;
    view7f0c0204 = null;
    view7f0c0202.setOnClickListener(null);
    view7f0c0202 = null;
    view7f0c0203.setOnClickListener(null);
    view7f0c0203 = null;
    view7f0c00f4.setOnClickListener(null);
    view7f0c00f4 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
