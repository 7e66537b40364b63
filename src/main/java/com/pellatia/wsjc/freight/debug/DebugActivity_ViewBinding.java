/*
 * Connects DebugActivity's clickable views to its single onViewClicked handler, and later
 * disconnects them. Each view is looked up by id under a root view, stored in a field, and given a
 * click listener that forwards the clicked view to the target. The field keeps the reference so
 * unbind() can remove that listener afterward. unbind() may be called only once per instance.
 */
package com.pellatia.wsjc.freight.debug;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public final class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  private View tvHost;

  private View btLogin;

  private View btRelogin;

  private View switchEnv;

  private View goFreight;

  private View startLocation;

  private View gotoList;

  /**
   * With no root given, views are looked up under the activity window's decor view. That means the
   * content must already be set before this binding is built.
   */
  public DebugActivity_ViewBinding(DebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under source. The string names the method
    // being bound, so the failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_host, "method 'onViewClicked'");
    tvHost = view;
    // Every view forwards to the same target method. The handler has to tell views apart by the
    // View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_relogin, "method 'onViewClicked'");
    btRelogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_env, "method 'onViewClicked'");
    switchEnv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_freight, "method 'onViewClicked'");
    goFreight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_location, "method 'onViewClicked'");
    startLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_list, "method 'onViewClicked'");
    gotoList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target acts as the "still bound" flag, so a second unbind() throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null drops the anonymous listener, and with it the captured target.
    // The views then no longer reference the activity once it is unbound.
    tvHost.setOnClickListener(null);
    tvHost = null;
    btLogin.setOnClickListener(null);
    btLogin = null;
    btRelogin.setOnClickListener(null);
    btRelogin = null;
    switchEnv.setOnClickListener(null);
    switchEnv = null;
    goFreight.setOnClickListener(null);
    goFreight = null;
    startLocation.setOnClickListener(null);
    startLocation = null;
    gotoList.setOnClickListener(null);
    gotoList = null;
  }
}
