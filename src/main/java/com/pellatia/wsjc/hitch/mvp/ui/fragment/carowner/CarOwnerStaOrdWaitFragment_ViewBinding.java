/*
 * Connects the views of an inflated layout to fields of CarOwnerStaOrdWaitFragment and wires their
 * listeners, following ButterKnife's Unbinder contract. The constructor looks up each id under the
 * source view, casts it to the field's type and stores it on the target. For thirteen of those
 * views it also installs a listener that forwards to target.onClick or target.onTouch, and keeps
 * that view in a field of its own. unbind is called once, after construction, to null every target
 * field and detach those listeners, so the view tree no longer reaches the fragment.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.CustomViewPager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.FrameTouchView;

public class CarOwnerStaOrdWaitFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private CarOwnerStaOrdWaitFragment target;

  /**
   * This and the following View fields each keep a view that received a listener, so unbind can
   * remove that listener later. Nothing else here reads them.
   */
  private View clPass1View;

  private View ivHeadImgOneView;

  private View clPass2View;

  private View ivHeadImgTwoView;

  private View clAgainView;

  /**
   * The one kept view that gets a touch listener instead of a click listener.
   */
  private View flayoutFragmentView;

  private View tvFocusOneView;

  private View tvFocusTwoView;

  private View ivBackView;

  private View tvRightMenuView;

  private View tvRightChangerouteView;

  private View llNavigationView;

  private View ivExpandView;

  /**
   * Precondition: source must contain every id used below. A missing id makes findRequiredView
   * throw, and the quoted description goes into the message. A view of the wrong class makes the
   * cast step throw. Either way, fields assigned before the failure stay set and no Unbinder is
   * returned.
   */
  public CarOwnerStaOrdWaitFragment_ViewBinding(final CarOwnerStaOrdWaitFragment target,
      View source) {
    this.target = target;

    target.headLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_start_order_head_two, "field 'headLayout2'", LinearLayout.class);
    // Stored without a cast, so the target field must be typed as View. The same holds for
    // appBarLayout at the end.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    // One local is reused for every view that needs both a field and a listener. Each time it is
    // looked up, cast, kept and then given its listener.
    View view;
    // The description names both the field and the handler method, so a lookup failure points at
    // both uses of the id.
    view = Utils.findRequiredView(source, R.id.cl_pass1, "field 'cl_pass1' and method 'onClick'");
    target.cl_pass1 = Utils.castView(view, R.id.cl_pass1, "field 'cl_pass1'", ConstraintLayout.class);
    clPass1View = view;
    // The library's debouncing listener calls doClick only for a click that does not follow
    // another too quickly. Every clickable view here forwards to the same target.onClick, so that
    // method has to tell the views apart by p0, typically by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img_one, "field 'iv_head_img_one' and method 'onClick'");
    target.iv_head_img_one = Utils.castView(view, R.id.iv_head_img_one, "field 'iv_head_img_one'", RoundedImageView.class);
    ivHeadImgOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_head_view_num_one = Utils.findRequiredViewAsType(source, R.id.tv_head_view_num_one, "field 'tv_head_view_num_one'", TextView.class);
    target.tv_head_view_trust_one = Utils.findRequiredViewAsType(source, R.id.tv_head_view_trust_one, "field 'tv_head_view_trust_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_pass2, "field 'cl_pass2' and method 'onClick'");
    target.cl_pass2 = Utils.castView(view, R.id.cl_pass2, "field 'cl_pass2'", ConstraintLayout.class);
    clPass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img_two, "field 'iv_head_img_two' and method 'onClick'");
    target.iv_head_img_two = Utils.castView(view, R.id.iv_head_img_two, "field 'iv_head_img_two'", RoundedImageView.class);
    ivHeadImgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_head_view_num_two = Utils.findRequiredViewAsType(source, R.id.tv_head_view_num_two, "field 'tv_head_view_num_two'", TextView.class);
    target.tv_head_view_trust_two = Utils.findRequiredViewAsType(source, R.id.tv_head_view_trust_two, "field 'tv_head_view_trust_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_again, "field 'cl_again' and method 'onClick'");
    target.cl_again = Utils.castView(view, R.id.cl_again, "field 'cl_again'", ConstraintLayout.class);
    clAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTriangle_one = Utils.findRequiredViewAsType(source, R.id.iv_triangle_one, "field 'ivTriangle_one'", ImageView.class);
    target.iv_triangle_two = Utils.findRequiredViewAsType(source, R.id.iv_triangle_two, "field 'iv_triangle_two'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cvp_driver_start_order_wait, "field 'mViewPager'", CustomViewPager.class);
    target.llOrderWait = Utils.findRequiredViewAsType(source, R.id.ll_driver_start_order_wait, "field 'llOrderWait'", LinearLayout.class);
    // The frame gets a plain touch listener, with no debouncing, because touch events arrive as a
    // stream rather than as single clicks.
    view = Utils.findRequiredView(source, R.id.flayout_fragment, "field 'mRgLayout' and method 'onTouch'");
    target.mRgLayout = Utils.castView(view, R.id.flayout_fragment, "field 'mRgLayout'", FrameTouchView.class);
    flayoutFragmentView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The value returned by target.onTouch decides the event's fate. With true the event is
        // consumed. With false the frame's own touch handling still runs.
        return target.onTouch(p0, p1);
      }
    });
    // The two focus labels use the same click routing as the headers above, so onClick must cover
    // their ids as well.
    view = Utils.findRequiredView(source, R.id.tv_focus_one, "field 'tvFocusOne' and method 'onClick'");
    target.tvFocusOne = Utils.castView(view, R.id.tv_focus_one, "field 'tvFocusOne'", TextView.class);
    tvFocusOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_two, "field 'tvFocusTwo' and method 'onClick'");
    target.tvFocusTwo = Utils.castView(view, R.id.tv_focus_two, "field 'tvFocusTwo'", TextView.class);
    tvFocusTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_running_guide = Utils.findRequiredViewAsType(source, R.id.layout_running_guide, "field 'layout_running_guide'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_menu, "field 'tv_right_menu' and method 'onClick'");
    target.tv_right_menu = Utils.castView(view, R.id.tv_right_menu, "field 'tv_right_menu'", TextView.class);
    tvRightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_changeroute, "field 'tv_right_changeroute' and method 'onClick'");
    target.tv_right_changeroute = Utils.castView(view, R.id.tv_right_changeroute, "field 'tv_right_changeroute'", TextView.class);
    tvRightChangerouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status and tip texts get no listener, so they have no kept view here and unbind only
    // clears their fields.
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onClick'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_status_one, "field 'tvStatusOne'", TextView.class);
    target.tvStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The security center widget is bound as its own class; a layout element of another class
    // fails the cast.
    target.secCenterView = Utils.findRequiredViewAsType(source, R.id.securityCenterView, "field 'secCenterView'", SecCenterView.class);
    target.appBarLayout = Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. A second call then meets null
    // and throws IllegalStateException instead of clearing again.
    CarOwnerStaOrdWaitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field on the fragment is null. Fragment code that
    // touches them after unbind gets a NullPointerException rather than a stale view.
    target.headLayout2 = null;
    target.viewBg = null;
    target.cl_pass1 = null;
    target.iv_head_img_one = null;
    target.tv_head_view_num_one = null;
    target.tv_head_view_trust_one = null;
    target.cl_pass2 = null;
    target.iv_head_img_two = null;
    target.tv_head_view_num_two = null;
    target.tv_head_view_trust_two = null;
    target.cl_again = null;
    target.ivTriangle_one = null;
    target.iv_triangle_two = null;
    target.mViewPager = null;
    target.llOrderWait = null;
    target.mRgLayout = null;
    target.tvFocusOne = null;
    target.tvFocusTwo = null;
    target.layout_running_guide = null;
    target.iv_back = null;
    target.tv_right_menu = null;
    target.tv_right_changeroute = null;
    target.tvStatusText = null;
    target.tvTips = null;
    target.llNavigation = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;
    target.ivExpand = null;
    target.secCenterView = null;
    target.appBarLayout = null;

    // Each anonymous listener captured the final target parameter. Leaving one attached would keep
    // the fragment reachable through the view for as long as the view lives. So each listener is
    // removed first and then the kept reference is dropped.
    clPass1View.setOnClickListener(null);
    clPass1View = null;
    ivHeadImgOneView.setOnClickListener(null);
    ivHeadImgOneView = null;
    clPass2View.setOnClickListener(null);
    clPass2View = null;
    ivHeadImgTwoView.setOnClickListener(null);
    ivHeadImgTwoView = null;
    clAgainView.setOnClickListener(null);
    clAgainView = null;
    // This view had a touch listener, so it is detached with setOnTouchListener rather than
    // setOnClickListener.
    flayoutFragmentView.setOnTouchListener(null);
    flayoutFragmentView = null;
    tvFocusOneView.setOnClickListener(null);
    tvFocusOneView = null;
    tvFocusTwoView.setOnClickListener(null);
    tvFocusTwoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightMenuView.setOnClickListener(null);
    tvRightMenuView = null;
    tvRightChangerouteView.setOnClickListener(null);
    tvRightChangerouteView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    // The last kept view is released here. Together with the earlier lines, this leaves this
    // object holding no views and no target.
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
