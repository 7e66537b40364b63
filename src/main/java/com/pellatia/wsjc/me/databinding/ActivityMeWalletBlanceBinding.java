/*
 * Gives typed, direct references to the four child views of the activity_me_wallet_blance layout
 * and to its ConstraintLayout root. Both inflate overloads build the view tree and pass its root
 * to bind. Callers that already hold an inflated root can call bind directly. bind finds every
 * child by id and only then runs the private constructor, so an instance never holds a null field.
 * A missing child ends in a NullPointerException that names its id.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMeWalletBlanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView topTitleView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMeWalletBlanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayout layoutNet, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleView topTitleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutNet = layoutNet;
    this.magicIndicator = magicIndicator;
    this.topTitleView = topTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletBlanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletBlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below attaches only when attachToParent is
    // true, and that case needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_me_wallet_blance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletBlanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break leaves it on the first missing view. With
    // magic_indicator and viewPager both absent, the error names magic_indicator.
    missingId: {
      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ActivityMeWalletBlanceBinding((ConstraintLayout) rootView, layoutNet,
          magicIndicator, topTitleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
