/*
 * Binds a small footer layout: a LinearLayout root, also exposed as footerViewRoot, and one
 * required TextView. inflate creates the tree, and bind checks the single child, returning a
 * complete binding or throwing with that view's resource name.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class MainFooterClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout footerViewRoot;

  @NonNull
  public final TextView txtSearchClear;

  /**
   * Private; instances come only from bind, after its check passes.
   */
  private MainFooterClearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerViewRoot, @NonNull TextView txtSearchClear) {
    this.rootView = rootView;
    this.footerViewRoot = footerViewRoot;
    this.txtSearchClear = txtSearchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFooterClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; attaching happens afterward, and only
   * when attachToParent is true.
   */
  @NonNull
  public static MainFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_footer_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFooterClearBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // Cast, not looked up: the root must itself be a LinearLayout.
      LinearLayout footerViewRoot = (LinearLayout) rootView;
      id = R.id.txt_search_clear;
      TextView txtSearchClear = rootView.findViewById(id);
      if (txtSearchClear == null) {
        break missingId;
      }

      return new MainFooterClearBinding((LinearLayout) rootView, footerViewRoot, txtSearchClear);
    }
    // Only txt_search_clear can fail, so this always reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
