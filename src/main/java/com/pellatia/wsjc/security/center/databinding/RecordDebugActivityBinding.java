/*
 * Binds the record_debug_activity layout. inflate creates the view tree, and bind looks up the
 * seven buttons by id under the root. The resulting object exposes those buttons as final fields
 * and returns the LinearLayout root through getRoot. Lookups run in a fixed order, and the first
 * one that fails stops binding with a NullPointerException that names the missing id.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class RecordDebugActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continuer;

  @NonNull
  public final Button initr;

  @NonNull
  public final Button pause;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stopr;

  @NonNull
  public final Button tvPermission;

  @NonNull
  public final Button uploadrecord;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RecordDebugActivityBinding(@NonNull LinearLayout rootView, @NonNull Button continuer,
      @NonNull Button initr, @NonNull Button pause, @NonNull Button start, @NonNull Button stopr,
      @NonNull Button tvPermission, @NonNull Button uploadrecord) {
    this.rootView = rootView;
    this.continuer = continuer;
    this.initr = initr;
    this.pause = pause;
    this.start = start;
    this.stopr = stopr;
    this.tvPermission = tvPermission;
    this.uploadrecord = uploadrecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static RecordDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching is then done by addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.record_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDebugActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Any null lookup breaks out of this block to the exception below; the return inside is
    // reached only when all seven buttons exist. For example, if continuer and initr are found but
    // pause is not, id is left as R.id.pause and the message names pause.
    missingId: {
      id = R.id.continuer;
      Button continuer = ViewBindings.findChildViewById(rootView, id);
      if (continuer == null) {
        break missingId;
      }

      id = R.id.initr;
      Button initr = ViewBindings.findChildViewById(rootView, id);
      if (initr == null) {
        break missingId;
      }

      id = R.id.pause;
      Button pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stopr;
      Button stopr = ViewBindings.findChildViewById(rootView, id);
      if (stopr == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      Button tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.uploadrecord;
      Button uploadrecord = ViewBindings.findChildViewById(rootView, id);
      if (uploadrecord == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new RecordDebugActivityBinding((LinearLayout) rootView, continuer, initr, pause, start,
          stopr, tvPermission, uploadrecord);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
