/*
 * Binds the main_item_info layout to a typed holder for its root LinearLayout and one required
 * TextView. Both inflate overloads end in bind, which looks up the child by id and either builds
 * the holder or throws naming the absent id.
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

public final class MainItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainItemInfoTxtHint;

  private MainItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainItemInfoTxtHint) {
    this.rootView = rootView;
    this.mainItemInfoTxtHint = mainItemInfoTxtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens by hand on the next line, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.main_item_info_txt_hint;
      TextView mainItemInfoTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (mainItemInfoTxtHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new MainItemInfoBinding((LinearLayout) rootView, mainItemInfoTxtHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
