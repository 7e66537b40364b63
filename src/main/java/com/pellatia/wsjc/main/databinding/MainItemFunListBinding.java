/*
 * Binds a function-list item from main_item_fun_list, whose whole layout is a single TextView with
 * no children to look up.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainItemFunListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView. Because the layout is this one view, the field and getRoot() return
   * identical references.
   */
  @NonNull
  public final TextView funItemDesc;

  private MainItemFunListBinding(@NonNull TextView rootView, @NonNull TextView funItemDesc) {
    this.rootView = rootView;
    this.funItemDesc = funItemDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemFunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the manual add below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_fun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemFunListBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a bad argument, so a null root is rejected
    // explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView funItemDesc = (TextView) rootView;

    return new MainItemFunListBinding((TextView) rootView, funItemDesc);
  }
}
