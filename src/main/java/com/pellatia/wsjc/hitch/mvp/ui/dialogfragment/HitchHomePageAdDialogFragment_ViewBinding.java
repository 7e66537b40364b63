/*
 * Binds the banner and close icon of HitchHomePageAdDialogFragment by id into its fields, and
 * clears them on unbind. A missing view or a wrong type throws at bind time, naming the field.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.youth.banner.Banner;

public class HitchHomePageAdDialogFragment_ViewBinding implements Unbinder {
  private HitchHomePageAdDialogFragment target;

  @UiThread
  public HitchHomePageAdDialogFragment_ViewBinding(HitchHomePageAdDialogFragment target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    HitchHomePageAdDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mClose = null;
  }
}
