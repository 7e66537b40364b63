/*
 * Binds the main_activity_sign_in layout, turning its root RelativeLayout and twelve views into
 * final fields, among them a SmartRefreshLayout, two RecyclerViews, a TextSwitcher and a plain
 * View. Callers get a binding from inflate, which creates the tree and calls bind, or call bind on
 * an existing tree. bind looks up all twelve children by ID in declaration order and throws before
 * constructing anything if one is missing.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.main.R;

public final class MainActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainBgSignInImgInvite;

  /**
   * Typed as plain View, so the lookup below accepts any view class found at that ID.
   */
  @NonNull
  public final View mainBgSignInViewBottom;

  @NonNull
  public final LinearLayout mainSignInLlLayout;

  /**
   * The lookup's result is cast to SmartRefreshLayout on assignment, so the view at this ID must
   * be that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final SmartRefreshLayout mainSignInRefreshLayout;

  @NonNull
  public final RecyclerView mainSignInRvInfo;

  @NonNull
  public final RecyclerView mainSignInRvMoney;

  @NonNull
  public final TextView mainSignInTxtCumulative;

  @NonNull
  public final TextView mainSignInTxtCumulativeBalance;

  @NonNull
  public final TextView mainSignInTxtCumulativeDay;

  @NonNull
  public final TextView mainSignInTxtImmediately;

  /**
   * A TextSwitcher, which is a ViewGroup holding TextView children rather than a TextView itself.
   */
  @NonNull
  public final TextSwitcher mainSignInTxtPhone;

  @NonNull
  public final TextView mainSignInTxtTime;

  private MainActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainBgSignInImgInvite, @NonNull View mainBgSignInViewBottom,
      @NonNull LinearLayout mainSignInLlLayout,
      @NonNull SmartRefreshLayout mainSignInRefreshLayout,
      @NonNull RecyclerView mainSignInRvInfo, @NonNull RecyclerView mainSignInRvMoney,
      @NonNull TextView mainSignInTxtCumulative, @NonNull TextView mainSignInTxtCumulativeBalance,
      @NonNull TextView mainSignInTxtCumulativeDay, @NonNull TextView mainSignInTxtImmediately,
      @NonNull TextSwitcher mainSignInTxtPhone, @NonNull TextView mainSignInTxtTime) {
    this.rootView = rootView;
    this.mainBgSignInImgInvite = mainBgSignInImgInvite;
    this.mainBgSignInViewBottom = mainBgSignInViewBottom;
    this.mainSignInLlLayout = mainSignInLlLayout;
    this.mainSignInRefreshLayout = mainSignInRefreshLayout;
    this.mainSignInRvInfo = mainSignInRvInfo;
    this.mainSignInRvMoney = mainSignInRvMoney;
    this.mainSignInTxtCumulative = mainSignInTxtCumulative;
    this.mainSignInTxtCumulativeBalance = mainSignInTxtCumulativeBalance;
    this.mainSignInTxtCumulativeDay = mainSignInTxtCumulativeDay;
    this.mainSignInTxtImmediately = mainSignInTxtImmediately;
    this.mainSignInTxtPhone = mainSignInTxtPhone;
    this.mainSignInTxtTime = mainSignInTxtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static MainActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's RelativeLayout root, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.main_activity_sign_in, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySignInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error below.
    int id;
    // Each step stores the ID before searching, so the first absent view in this sequence is the
    // one reported: if main_sign_in_rv_info and main_sign_in_txt_time are both missing, the
    // message names main_sign_in_rv_info.
    missingId: {
      id = R.id.main_bg_sign_in_img_invite;
      ImageView mainBgSignInImgInvite = ViewBindings.findChildViewById(rootView, id);
      if (mainBgSignInImgInvite == null) {
        break missingId;
      }

      id = R.id.main_bg_sign_in_view_bottom;
      // Any view type passes this step, since the target is declared as View.
      View mainBgSignInViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBgSignInViewBottom == null) {
        break missingId;
      }

      id = R.id.main_sign_in_ll_layout;
      LinearLayout mainSignInLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInLlLayout == null) {
        break missingId;
      }

      id = R.id.main_sign_in_refresh_layout;
      SmartRefreshLayout mainSignInRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInRefreshLayout == null) {
        break missingId;
      }

      id = R.id.main_sign_in_rv_info;
      RecyclerView mainSignInRvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInRvInfo == null) {
        break missingId;
      }

      id = R.id.main_sign_in_rv_money;
      RecyclerView mainSignInRvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInRvMoney == null) {
        break missingId;
      }

      id = R.id.main_sign_in_txt_cumulative;
      TextView mainSignInTxtCumulative = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtCumulative == null) {
        break missingId;
      }

      id = R.id.main_sign_in_txt_cumulative_balance;
      TextView mainSignInTxtCumulativeBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtCumulativeBalance == null) {
        break missingId;
      }

      id = R.id.main_sign_in_txt_cumulative_day;
      TextView mainSignInTxtCumulativeDay = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtCumulativeDay == null) {
        break missingId;
      }

      id = R.id.main_sign_in_txt_immediately;
      TextView mainSignInTxtImmediately = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtImmediately == null) {
        break missingId;
      }

      id = R.id.main_sign_in_txt_phone;
      TextSwitcher mainSignInTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtPhone == null) {
        break missingId;
      }

      id = R.id.main_sign_in_txt_time;
      TextView mainSignInTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInTxtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // after every lookup has succeeded.
      return new MainActivitySignInBinding((RelativeLayout) rootView, mainBgSignInImgInvite,
          mainBgSignInViewBottom, mainSignInLlLayout, mainSignInRefreshLayout, mainSignInRvInfo,
          mainSignInRvMoney, mainSignInTxtCumulative, mainSignInTxtCumulativeBalance,
          mainSignInTxtCumulativeDay, mainSignInTxtImmediately, mainSignInTxtPhone,
          mainSignInTxtTime);
    }
    // Maps the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
