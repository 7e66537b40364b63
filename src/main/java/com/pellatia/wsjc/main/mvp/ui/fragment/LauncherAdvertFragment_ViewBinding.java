/*
 * Binds LauncherAdvertFragment's container, logo and placeholder image fields to views by ID, and
 * clears them on unbind.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class LauncherAdvertFragment_ViewBinding implements Unbinder {
  private LauncherAdvertFragment target;

  public LauncherAdvertFragment_ViewBinding(LauncherAdvertFragment target, View source) {
    this.target = target;

    // iv_start is looked up as a ViewGroup, so the view with that ID must be a ViewGroup or the
    // required lookup fails.
    target.container = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'container'", ViewGroup.class);
    target.wslogo = Utils.findRequiredViewAsType(source, R.id.ws_logo_imageView, "field 'wslogo'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LauncherAdvertFragment target = this.target;
    // Unbinding twice throws; after unbind the fragment's view fields are null, which its ad
    // callbacks check before use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.wslogo = null;
    target.iv_image = null;
  }
}
