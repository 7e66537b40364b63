/*
 * Binds the message tab layout: a ConstraintLayout root holding the redPointTextView and
 * simplePageTitleView TextViews. Both inflate overloads funnel into bind, the only caller of the
 * private constructor. bind looks the two children up in order and throws naming the first absent
 * id, so callers never see a binding with a null field.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainMessageNewTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redPointTextView;

  @NonNull
  public final TextView simplePageTitleView;

  private MainMessageNewTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redPointTextView, @NonNull TextView simplePageTitleView) {
    this.rootView = rootView;
    this.redPointTextView = redPointTextView;
    this.simplePageTitleView = simplePageTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageNewTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageNewTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back and layout params still come
    // from parent. Attaching then goes through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_message_new_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageNewTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.red_point_textView;
      TextView redPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (redPointTextView == null) {
        break missingId;
      }

      id = R.id.simple_page_title_view;
      TextView simplePageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (simplePageTitleView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed.
      return new MainMessageNewTabViewBinding((ConstraintLayout) rootView, redPointTextView,
          simplePageTitleView);
    }
    // For example, a missing simple_page_title_view leaves id at R.id.simple_page_title_view, so
    // the message ends with that entry's package:id/ name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
