/*
 * Connects the views of a PersonalCenterFragment's layout to that fragment's fields and sends
 * clicks on a fixed set of them to the fragment's single onClick method, then undoes both on
 * unbind. The constructor looks up each view in the source hierarchy by resource id, casts it to
 * the field's declared type and assigns it on the target. For clickable views it also keeps its
 * own reference, so unbind can later detach the listener. Three views are looked up as optional
 * and wired only when the layout contains them. The constructor runs once before the fragment
 * reads these fields, and unbind may run only once after it.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.shadowview.ShadowLayout;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.view.ElectricChangeBatteryView;
import com.pellatia.wsjc.main.widget.view.MessageTipPersonalView;
import com.youth.banner.Banner;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PersonalCenterFragment target;

  /**
   * This and the following view fields hold the views that were given click listeners, so unbind
   * can remove those listeners. The last three stay null when their optional views are missing
   * from the layout.
   */
  private View view46d6;

  private View view4774;

  private View view39e8;

  private View view422a;

  private View view3a1c;

  private View view537a;

  private View view4778;

  private View view475c;

  private View view475d;

  private View view52a9;

  private View view41ad;

  private View view41dc;

  /**
   * Every id looked up through the Utils.findRequired calls must exist in source with a compatible
   * type, otherwise binding fails with an exception here rather than later with a null field.
   */
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    target.txt_is_company = Utils.findRequiredViewAsType(source, R.id.main_tv_drawer_is_company, "field 'txt_is_company'", TextView.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.main_cl_head, "field 'head_layout'", ConstraintLayout.class);
    // Lookup and cast are split for clickable views so the uncast View can be stored in view46d6
    // and given a listener. Views that are only displayed use the single findRequiredViewAsType
    // call instead.
    view = Utils.findRequiredView(source, R.id.main_drawer_head_portrait, "field 'head_portrait'");
    target.head_portrait = Utils.castView(view, R.id.main_drawer_head_portrait, "field 'head_portrait'", ImageView.class);
    view46d6 = view;
    // The debouncing listener swallows a click that arrives while an earlier debounced click is
    // still pending, so rapid double taps do not run onClick twice. Every clickable view shares
    // target.onClick, which must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name text is clickable as well as the portrait above, so tapping either one reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.main_txt_drawer_name, "field 'txt_name'");
    target.txt_name = Utils.castView(view, R.id.main_txt_drawer_name, "field 'txt_name'", TextView.class);
    view4774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_detail, "field 'check_detail'");
    target.check_detail = Utils.castView(view, R.id.check_detail, "field 'check_detail'", TextView.class);
    view39e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only bound for display; unlike check_detail just above, it gets no click listener.
    target.iv_check_detail = Utils.findRequiredViewAsType(source, R.id.iv_check_detail, "field 'iv_check_detail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_bg_login, "field 'iv_vip_bg_login'");
    target.iv_vip_bg_login = Utils.castView(view, R.id.iv_vip_bg_login, "field 'iv_vip_bg_login'", ImageView.class);
    view422a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display bindings assign the field and keep no extra reference, since there is no
    // listener to clear later.
    target.request_rv = Utils.findRequiredViewAsType(source, R.id.main_request_rv, "field 'request_rv'", RecyclerView.class);
    target.mRootNsv = Utils.findRequiredViewAsType(source, R.id.root_nsv, "field 'mRootNsv'", NestedScrollView.class);
    target.mSlTitle = Utils.findRequiredViewAsType(source, R.id.sl_title, "field 'mSlTitle'", ShadowLayout.class);
    // The whole cl_vip container is clickable, and so is tv_vip_see bound further down. onClick
    // receives whichever view the touch was dispatched to, so both ids can reach it.
    view = Utils.findRequiredView(source, R.id.cl_vip, "field 'mClVip'");
    target.mClVip = Utils.castView(view, R.id.cl_vip, "field 'mClVip'", ConstraintLayout.class);
    view3a1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'mIvVipBg'", ImageView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mVipDot = Utils.findRequiredViewAsType(source, R.id.iv_vip_dot, "field 'mVipDot'", ImageView.class);
    target.mGrowProgressValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_grow_value, "field 'mGrowProgressValue'", TextView.class);
    target.mGrowTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_total_grow_value, "field 'mGrowTotalValue'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgress'", ProgressBar.class);
    target.mGrowDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_grow_desc, "field 'mGrowDesc'", TextView.class);
    target.mTvVipNext = Utils.findRequiredViewAsType(source, R.id.tv_vip_next, "field 'mTvVipNext'", TextView.class);
    target.mTvVipUnlock = Utils.findRequiredViewAsType(source, R.id.tv_vip_unlock, "field 'mTvVipUnlock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_see, "field 'mTvVipSee'");
    target.mTvVipSee = Utils.castView(view, R.id.tv_vip_see, "field 'mTvVipSee'", TextView.class);
    view537a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_drawer = Utils.findRequiredViewAsType(source, R.id.main_rv_drawer, "field 'rv_drawer'", RecyclerView.class);
    target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.main_rv_activity, "field 'mRvActivity'", RecyclerView.class);
    // The main and shop Banner widgets are only bound here; any setup such as adapters or images
    // is left to the fragment.
    target.mMainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mMainBanner'", Banner.class);
    target.mRvOtherFunction = Utils.findRequiredViewAsType(source, R.id.main_rv_other_function, "field 'mRvOtherFunction'", PagerGridLayoutView.class);
    target.llRvOtherFunction = Utils.findRequiredViewAsType(source, R.id.ll_rv_other_function, "field 'llRvOtherFunction'", LinearLayout.class);
    target.noticeIndicator = Utils.findRequiredViewAsType(source, R.id.ll_service_transformersLayout_indicator, "field 'noticeIndicator'", LinearLayout.class);
    target.mLlTravelData = Utils.findRequiredViewAsType(source, R.id.main_ll_travel_data, "field 'mLlTravelData'", LinearLayout.class);
    target.mRvTravelData = Utils.findRequiredViewAsType(source, R.id.main_rv_travel_data, "field 'mRvTravelData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_txt_travel_data_login, "field 'main_txt_travel_data_login'");
    target.main_txt_travel_data_login = Utils.castView(view, R.id.main_txt_travel_data_login, "field 'main_txt_travel_data_login'", TextView.class);
    view4778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTravelData = Utils.findRequiredViewAsType(source, R.id.main_txt_travel_data, "field 'mTvTravelData'", TextView.class);
    target.mLlShopData = Utils.findRequiredViewAsType(source, R.id.main_ll_station_data, "field 'mLlShopData'", LinearLayout.class);
    target.mShopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'mShopBanner'", Banner.class);
    target.mShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'mShopTitle'", TextView.class);
    target.mClHelp = Utils.findRequiredViewAsType(source, R.id.cl_help, "field 'mClHelp'", ConstraintLayout.class);
    target.mRvEnterPriseTravel = Utils.findRequiredViewAsType(source, R.id.main_rv_enterprise_travel, "field 'mRvEnterPriseTravel'", RecyclerView.class);
    target.memberBenefitView = Utils.findRequiredViewAsType(source, R.id.member_benefit_view, "field 'memberBenefitView'", MemberBenefitView.class);
    target.messageTipView = Utils.findRequiredViewAsType(source, R.id.person_message_tipView, "field 'messageTipView'", MessageTipPersonalView.class);
    // The shadow name and portrait mirror the head name and portrait bound earlier. Each has its
    // own listener and reference, so onClick sees four distinct view ids for what is shown as two
    // items.
    view = Utils.findRequiredView(source, R.id.main_shadow_drawer_name, "field 'txt_name_shadow'");
    target.txt_name_shadow = Utils.castView(view, R.id.main_shadow_drawer_name, "field 'txt_name_shadow'", TextView.class);
    view475c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_shadow_head_portrait, "field 'head_portrait_shadow'");
    target.head_portrait_shadow = Utils.castView(view, R.id.main_shadow_head_portrait, "field 'head_portrait_shadow'", ImageView.class);
    view475d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_is_company_shadow = Utils.findRequiredViewAsType(source, R.id.main_shadow_drawer_is_company, "field 'txt_is_company_shadow'", TextView.class);
    target.electricChangeBatteryView = Utils.findRequiredViewAsType(source, R.id.ecbv_view, "field 'electricChangeBatteryView'", ElectricChangeBatteryView.class);
    // Plain findViewById returns null when the id is absent from this layout. These three views
    // are treated as optional: absence skips the wiring instead of failing, and the matching
    // reference field stays null.
    view = source.findViewById(R.id.tv_right_more);
    if (view != null) {
      view52a9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_msg);
    if (view != null) {
      view41ad = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_person_set);
    if (view != null) {
      view41dc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the fragment's
    // views are released.
    PersonalCenterFragment target = this.target;
    // A second unbind, or an unbind with no target, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references into the view hierarchy. Any
    // fragment code that runs after unbind will see null in these fields.
    target.txt_is_company = null;
    target.head_layout = null;
    target.head_portrait = null;
    target.txt_name = null;
    target.check_detail = null;
    target.iv_check_detail = null;
    target.iv_vip_bg_login = null;
    target.request_rv = null;
    target.mRootNsv = null;
    target.mSlTitle = null;
    target.mClVip = null;
    target.mIvVipBg = null;
    target.mTvVipName = null;
    target.mVipDot = null;
    target.mGrowProgressValue = null;
    target.mGrowTotalValue = null;
    target.mProgress = null;
    target.mGrowDesc = null;
    target.mTvVipNext = null;
    target.mTvVipUnlock = null;
    target.mTvVipSee = null;
    target.rv_drawer = null;
    target.mRvActivity = null;
    target.mMainBanner = null;
    target.mRvOtherFunction = null;
    target.llRvOtherFunction = null;
    target.noticeIndicator = null;
    target.mLlTravelData = null;
    target.mRvTravelData = null;
    target.main_txt_travel_data_login = null;
    target.mTvTravelData = null;
    target.mLlShopData = null;
    target.mShopBanner = null;
    target.mShopTitle = null;
    target.mClHelp = null;
    target.mRvEnterPriseTravel = null;
    target.memberBenefitView = null;
    target.messageTipView = null;
    target.txt_name_shadow = null;
    target.head_portrait_shadow = null;
    target.txt_is_company_shadow = null;
    target.electricChangeBatteryView = null;

    // Each listener is an anonymous class that captures target, so leaving it attached would keep
    // the fragment reachable from the view. These nine references are never null here, because the
    // constructor assigns them or throws.
    view46d6.setOnClickListener(null);
    view46d6 = null;
    view4774.setOnClickListener(null);
    view4774 = null;
    view39e8.setOnClickListener(null);
    view39e8 = null;
    view422a.setOnClickListener(null);
    view422a = null;
    view3a1c.setOnClickListener(null);
    view3a1c = null;
    view537a.setOnClickListener(null);
    view537a = null;
    view4778.setOnClickListener(null);
    view4778 = null;
    view475c.setOnClickListener(null);
    view475c = null;
    view475d.setOnClickListener(null);
    view475d = null;
    // Optional views may be absent from the layout
    if (view52a9 != null) {
      // Only the optional views that the constructor actually found and wired are cleared.
      view52a9.setOnClickListener(null);
      view52a9 = null;
    }
    if (view41ad != null) {
      view41ad.setOnClickListener(null);
      view41ad = null;
    }
    if (view41dc != null) {
      view41dc.setOnClickListener(null);
      view41dc = null;
    }
  }
}
