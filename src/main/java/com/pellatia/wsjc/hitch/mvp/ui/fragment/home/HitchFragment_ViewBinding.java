/*
 * Binds the views of a HitchFragment layout to the fragment's fields and sends clicks on
 * tv_my_center to the fragment's onClicks method. unbind undoes both steps. The constructor needs
 * the inflated layout, because each lookup throws if its view is missing or has another type.
 * unbind may run only once; afterwards the fragment's bound fields are null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.home;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterMovedView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HitchFragment_ViewBinding implements Unbinder {
  private HitchFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View view7f0b47d4;

  public HitchFragment_ViewBinding(final HitchFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.secCenterView = Utils.findRequiredViewAsType(source, R.id.security_center_view, "field 'secCenterView'", SecCenterMovedView.class);
    target.changeLl = Utils.findRequiredViewAsType(source, R.id.debug_view_stub, "field 'changeLl'", ViewStub.class);
    target.titleBgView = Utils.findRequiredViewAsType(source, R.id.title_bg_view, "field 'titleBgView'", ImageView.class);
    target.redImageView = Utils.findRequiredViewAsType(source, R.id.red_imageView, "field 'redImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_center, "method 'onClicks'");
    view7f0b47d4 = view;
    // DebouncingOnClickListener drops clicks that arrive before the one in progress has been
    // handled, so a quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HitchFragment target = this.target;
    // A second unbind fails here rather than calling into a view7f0b47d4 that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.secCenterView = null;
    target.changeLl = null;
    target.titleBgView = null;
    target.redImageView = null;

    view7f0b47d4.setOnClickListener(null);
    view7f0b47d4 = null;
  }
}
