/*
 * Binds the arrive layout, a LinearLayout root, to four TextViews named olderConfirm,
 * olderEndAddress, olderMileage and olderUnconfirm. inflate builds the view, attaches it only when
 * asked, and passes it to bind. bind can also wrap an existing view. bind looks up each TextView
 * by id and builds the binding only when all four are present, so callers get either a complete
 * set of fields or an exception. No field aliases the root, which is reached through getRoot.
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

public final class LayoutOlderArriveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView olderConfirm;

  @NonNull
  public final TextView olderEndAddress;

  @NonNull
  public final TextView olderMileage;

  @NonNull
  public final TextView olderUnconfirm;

  private LayoutOlderArriveViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView olderConfirm, @NonNull TextView olderEndAddress,
      @NonNull TextView olderMileage, @NonNull TextView olderUnconfirm) {
    this.rootView = rootView;
    this.olderConfirm = olderConfirm;
    this.olderEndAddress = olderEndAddress;
    this.olderMileage = olderMileage;
    this.olderUnconfirm = olderUnconfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlderArriveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlderArriveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. A true attachToParent with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.layout_older_arrive_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlderArriveViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The four ids are checked in the order written, stopping at the first miss. If
      // older_mileage is absent, the message names it and older_unconfirm is never looked up.
      id = R.id.older_confirm;
      TextView olderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (olderConfirm == null) {
        break missingId;
      }

      id = R.id.older_end_address;
      TextView olderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (olderEndAddress == null) {
        break missingId;
      }

      id = R.id.older_mileage;
      TextView olderMileage = ViewBindings.findChildViewById(rootView, id);
      if (olderMileage == null) {
        break missingId;
      }

      id = R.id.older_unconfirm;
      TextView olderUnconfirm = ViewBindings.findChildViewById(rootView, id);
      if (olderUnconfirm == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a different ViewGroup holding
      // these ids throws ClassCastException here.
      return new LayoutOlderArriveViewBinding((LinearLayout) rootView, olderConfirm,
          olderEndAddress, olderMileage, olderUnconfirm);
    }
    // Reached only by a break, each made right after id was set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
