/*
 * Holds direct references to the views of R.layout.activity_search_history_head, built either by
 * inflating that layout or by binding an existing root view. Both inflate overloads end in bind,
 * which resolves the children by id in order and builds the instance only if all of them are
 * found. The references are fixed once the private constructor runs.
 */
package com.pellatia.wsjc.life.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pellatia.wsjc.life.home.R;

public final class ActivitySearchHistoryHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxHistory;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final TextView tvSearchTitle;

  private ActivitySearchHistoryHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexBoxHistory, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivSearchClear, @NonNull RelativeLayout layoutHistory,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.flexBoxHistory = flexBoxHistory;
    this.ivRecommend = ivRecommend;
    this.ivSearchClear = ivSearchClear;
    this.layoutHistory = layoutHistory;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent then only supplies
    // layout parameters, and the explicit addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search_history_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call; id then holds the lookup that failed,
    // for example R.id.ivSearchClear if that view alone is absent.
    missingId: {
      id = R.id.flexBoxHistory;
      FlexboxLayout flexBoxHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxHistory == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutHistory, so layoutHistory and getRoot()
      // return the same object, no missing-id check applies to it, and a root that is not a
      // RelativeLayout fails with ClassCastException at this cast.
      RelativeLayout layoutHistory = (RelativeLayout) rootView;

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      return new ActivitySearchHistoryHeadBinding((RelativeLayout) rootView, flexBoxHistory,
          ivRecommend, ivSearchClear, layoutHistory, tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
