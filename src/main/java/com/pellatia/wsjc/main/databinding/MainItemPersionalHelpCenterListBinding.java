/*
 * Binds the main_item_persional_help_center_list layout, a LinearLayout root with a single
 * TextView. Both inflate overloads lead into bind, which fails at once with a NullPointerException
 * naming fun_item_desc if that view cannot be found.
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

/**
 * Class for easy access of views in main_item_persional_help_center_list.xml layout.
 */
public final class MainItemPersionalHelpCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView funItemDesc;

  private MainItemPersionalHelpCenterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView funItemDesc) {
    this.rootView = rootView;
    this.funItemDesc = funItemDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPersionalHelpCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent informs the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPersionalHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params. Attaching is left to the check below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_persional_help_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPersionalHelpCenterListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has a single break, so the error path can only ever report
    // fun_item_desc.
    missingId: {
      id = R.id.fun_item_desc;
      TextView funItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (funItemDesc == null) {
        break missingId;
      }

      return new MainItemPersionalHelpCenterListBinding((LinearLayout) rootView, funItemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
