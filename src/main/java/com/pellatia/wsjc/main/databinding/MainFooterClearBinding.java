/*
 * Binds the main_footer_clear layout, whose LinearLayout root holds one required TextView. The
 * inflate overloads inflate the layout and pass the root to bind. bind throws a
 * NullPointerException naming the ID if that TextView is missing.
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

public final class MainFooterClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerViewRoot;

  @NonNull
  public final TextView txtSearchClear;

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

  @NonNull
  public static MainFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the footer root itself is returned and bound; attaching
    // happens afterwards only when requested.
    View root = inflater.inflate(R.layout.main_footer_clear, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFooterClearBinding bind(@NonNull View rootView) {
    // footerViewRoot is the root cast directly instead of a lookup, because findChildViewById
    // searches only below rootView. As a result, footerViewRoot and rootView refer to the same
    // LinearLayout.
    LinearLayout footerViewRoot = (LinearLayout) rootView;
    int id = R.id.txt_search_clear;
    TextView txtSearchClear = ViewBindings.findChildViewById(rootView, id);
    if (txtSearchClear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(id)));
    }

    // The root appears twice: once as the ViewBinding root and once as footerViewRoot; both must
    // be a LinearLayout, or the casts throw ClassCastException.
    return new MainFooterClearBinding((LinearLayout) rootView, footerViewRoot, txtSearchClear);
  }
}
