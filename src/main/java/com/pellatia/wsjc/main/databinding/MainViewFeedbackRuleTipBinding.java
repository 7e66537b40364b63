/*
 * Binds the main_view_feedback_rule_tip layout. Its LinearLayout root is exposed both through
 * getRoot and as llRuleRoot, and it holds one required text child. Both inflate overloads pass the
 * tree to bind, which throws if that child is missing.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainViewFeedbackRuleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind stores the cast root here instead of finding a child by ID.
   */
  @NonNull
  public final LinearLayout llRuleRoot;

  @NonNull
  public final TextView tvRuleExplain;

  private MainViewFeedbackRuleTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRuleRoot, @NonNull TextView tvRuleExplain) {
    this.rootView = rootView;
    this.llRuleRoot = llRuleRoot;
    this.tvRuleExplain = tvRuleExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewFeedbackRuleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the inflated view is added to it
   * directly.
   */
  @NonNull
  public static MainViewFeedbackRuleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_feedback_rule_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewFeedbackRuleTipBinding bind(@NonNull View rootView) {
    // The root itself is llRuleRoot; a missing child is reported by its ID.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llRuleRoot = (LinearLayout) rootView;

      id = R.id.tv_rule_explain;
      TextView tvRuleExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleExplain == null) {
        break missingId;
      }

      return new MainViewFeedbackRuleTipBinding((LinearLayout) rootView, llRuleRoot, tvRuleExplain);
    }
    // The block has only one break, after the tv_rule_explain lookup, so this message always names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
