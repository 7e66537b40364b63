/*
 * Binds the main_pop_car_platenum layout, a LinearLayout root with a LinearLayout cancel area and
 * two RecyclerViews. inflate builds the view and passes it to bind, which looks up the three
 * children in the order cancel, num, text and stops at the first one missing. If several are
 * missing, only the earliest in that order is named in the exception. A binding that is returned
 * has all four views set.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainPopCarPlatenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popCarnumberCancel;

  /**
   * This class sets no adapter or layout manager on either RecyclerView, so the caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView popCarnumberNum;

  @NonNull
  public final RecyclerView popCarnumberText;

  private MainPopCarPlatenumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popCarnumberCancel, @NonNull RecyclerView popCarnumberNum,
      @NonNull RecyclerView popCarnumberText) {
    this.rootView = rootView;
    this.popCarnumberCancel = popCarnumberCancel;
    this.popCarnumberNum = popCarnumberNum;
    this.popCarnumberText = popCarnumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopCarPlatenumBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent; the caller then adds getRoot() to whatever container shows
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopCarPlatenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent while still
    // returning the root, not parent.
    View root = inflater.inflate(R.layout.main_pop_car_platenum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopCarPlatenumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.pop_carnumber_cancel;
      // Every lookup below first sets id, so after a break id names the child that failed; for
      // example, a missing pop_carnumber_num means the cancel view was found.
      LinearLayout popCarnumberCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCarnumberCancel == null) {
        break missingId;
      }

      id = R.id.pop_carnumber_num;
      RecyclerView popCarnumberNum = ViewBindings.findChildViewById(rootView, id);
      if (popCarnumberNum == null) {
        break missingId;
      }

      id = R.id.pop_carnumber_text;
      RecyclerView popCarnumberText = ViewBindings.findChildViewById(rootView, id);
      if (popCarnumberText == null) {
        break missingId;
      }

      return new MainPopCarPlatenumBinding((LinearLayout) rootView, popCarnumberCancel,
          popCarnumberNum, popCarnumberText);
    }
    // getResourceName gives the package-qualified name of the missing child, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
