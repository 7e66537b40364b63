/*
 * Gives typed references to the three TextViews of the instant appointment dialog layout, whose
 * root is a LinearLayout. Both inflate overloads build the tree and pass it to bind. bind looks up
 * the views in declaration order. It either returns a binding holding all three with the root, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogInstantAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogInstantAppointCall;

  @NonNull
  public final TextView btnDialogInstantAppointSelect;

  @NonNull
  public final TextView txtDialogInstantAppointTitle;

  /**
   * Private, so instances are built only by bind after all three lookups succeed.
   */
  private TravelDialogInstantAppointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogInstantAppointCall,
      @NonNull TextView btnDialogInstantAppointSelect,
      @NonNull TextView txtDialogInstantAppointTitle) {
    this.rootView = rootView;
    this.btnDialogInstantAppointCall = btnDialogInstantAppointCall;
    this.btnDialogInstantAppointSelect = btnDialogInstantAppointSelect;
    this.txtDialogInstantAppointTitle = txtDialogInstantAppointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogInstantAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root stays detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogInstantAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root rather than the parent, which
    // bind relies on for its search and its LinearLayout cast.
    View root = inflater.inflate(R.layout.travel_dialog_instant_appoint, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogInstantAppointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A null lookup breaks out here with id set to that view's id, skipping the return; the title
    // is never looked up if either earlier view is missing.
    missingId: {
      id = R.id.btn_dialog_instant_appoint_call;
      TextView btnDialogInstantAppointCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogInstantAppointCall == null) {
        break missingId;
      }

      id = R.id.btn_dialog_instant_appoint_select;
      TextView btnDialogInstantAppointSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogInstantAppointSelect == null) {
        break missingId;
      }

      id = R.id.txt_dialog_instant_appoint_title;
      TextView txtDialogInstantAppointTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogInstantAppointTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new TravelDialogInstantAppointBinding((LinearLayout) rootView,
          btnDialogInstantAppointCall, btnDialogInstantAppointSelect, txtDialogInstantAppointTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
