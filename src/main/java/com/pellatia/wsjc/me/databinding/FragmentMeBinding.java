/*
 * Binds the main "me" page layout: a LinearLayout root holding a toolbar, a scroll view, two
 * recycler views, a refresh layout, several image views and four included sub-layouts. Inflation
 * runs through inflate into bind, which looks up every child in a fixed order. Each included
 * sub-layout is found as a plain view and handed to its own binding class's bind. The page binding
 * therefore carries nested bindings rather than raw views for those parts. Construction succeeds
 * only when every lookup succeeds; the first missing id ends binding with an exception.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.me.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Same object as flActivity, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind takes it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout flActivity;

  /**
   * Nested binding for an included layout. The views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutMeAvatarBinding includeAvatar;

  @NonNull
  public final LayoutMeOrderBinding includeOrder;

  @NonNull
  public final LayoutMeQuanyiBinding includeQuanyi;

  @NonNull
  public final LayoutMeAdvertBinding includeTui;

  @NonNull
  public final ImageView ivRexiao;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rflRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flActivity,
      @NonNull LayoutMeAvatarBinding includeAvatar, @NonNull LayoutMeOrderBinding includeOrder,
      @NonNull LayoutMeQuanyiBinding includeQuanyi, @NonNull LayoutMeAdvertBinding includeTui,
      @NonNull ImageView ivRexiao, @NonNull ImageView ivSetting, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rflRecommend, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView scrollView, @NonNull ImageView setting, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flActivity = flActivity;
    this.includeAvatar = includeAvatar;
    this.includeOrder = includeOrder;
    this.includeQuanyi = includeQuanyi;
    this.includeTui = includeTui;
    this.ivRexiao = ivRexiao;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.rflRecommend = rflRecommend;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.setting = setting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters. A true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a LinearLayout fails
      // here, before any lookup runs.
      LinearLayout flActivity = (LinearLayout) rootView;
      id = R.id.includeAvatar;
      // An include's root is found as a plain View carrying the include's id, then bound by its
      // own binding class.
      View includeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeAvatar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. A view missing inside the avatar
      // layout therefore throws from that class's bind, naming its own id, before includeOrder is
      // even checked.
      LayoutMeAvatarBinding binding_includeAvatar = LayoutMeAvatarBinding.bind(includeAvatar);

      id = R.id.includeOrder;
      View includeOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeOrder == null) {
        break missingId;
      }
      LayoutMeOrderBinding binding_includeOrder = LayoutMeOrderBinding.bind(includeOrder);

      id = R.id.includeQuanyi;
      View includeQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (includeQuanyi == null) {
        break missingId;
      }
      LayoutMeQuanyiBinding binding_includeQuanyi = LayoutMeQuanyiBinding.bind(includeQuanyi);

      id = R.id.includeTui;
      View includeTui = ViewBindings.findChildViewById(rootView, id);
      if (includeTui == null) {
        break missingId;
      }
      LayoutMeAdvertBinding binding_includeTui = LayoutMeAdvertBinding.bind(includeTui);

      id = R.id.iv_rexiao;
      ImageView ivRexiao = ViewBindings.findChildViewById(rootView, id);
      if (ivRexiao == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // recyclerView and rvRecommend share a type. The layout must give them distinct ids, or one
      // field would receive the other's list without any error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rflRecommend;
      SmartRefreshLayout rflRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rflRecommend == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice: once as the root view and once, already cast, as flActivity.
      return new FragmentMeBinding((LinearLayout) rootView, flActivity, binding_includeAvatar,
          binding_includeOrder, binding_includeQuanyi, binding_includeTui, ivRexiao, ivSetting,
          recyclerView, rflRecommend, rvRecommend, scrollView, setting, toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, it holds
    // R.id.toolbar if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
