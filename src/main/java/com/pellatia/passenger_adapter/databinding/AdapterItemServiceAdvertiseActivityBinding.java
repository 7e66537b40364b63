/*
 * Binds the layout adapter_item_service_advertise_activity, whose LinearLayout root contains a
 * RecyclerView and a TextView. inflate inflates the layout and passes the root to bind, which
 * looks up both children in order and then casts the root. A missing child breaks out of the
 * labeled block and is reported by resource name in a NullPointerException.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemServiceAdvertiseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fastItemRvServiceAdvertiseActivity;

  @NonNull
  public final TextView fastItemTxtServiceAdvertiseActivity;

  /**
   * Not a child: bind sets it to the root, so it equals rootView.
   */
  @NonNull
  public final LinearLayout itemServiceLlAdvertiseHorizontal;

  private AdapterItemServiceAdvertiseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fastItemRvServiceAdvertiseActivity,
      @NonNull TextView fastItemTxtServiceAdvertiseActivity,
      @NonNull LinearLayout itemServiceLlAdvertiseHorizontal) {
    this.rootView = rootView;
    this.fastItemRvServiceAdvertiseActivity = fastItemRvServiceAdvertiseActivity;
    this.fastItemTxtServiceAdvertiseActivity = fastItemTxtServiceAdvertiseActivity;
    this.itemServiceLlAdvertiseHorizontal = itemServiceLlAdvertiseHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceAdvertiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back; addView attaches it afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseActivityBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the exception can name the view that was absent.
    int id;
    missingId: {
      id = R.id.fast_item_rv_service_advertise_activity;
      RecyclerView fastItemRvServiceAdvertiseActivity = ViewBindings.findChildViewById(rootView, id);
      if (fastItemRvServiceAdvertiseActivity == null) {
        break missingId;
      }

      id = R.id.fast_item_txt_service_advertise_activity;
      TextView fastItemTxtServiceAdvertiseActivity = ViewBindings.findChildViewById(rootView, id);
      if (fastItemTxtServiceAdvertiseActivity == null) {
        break missingId;
      }

      // Done after both lookups succeed; a root of another type throws ClassCastException here.
      LinearLayout itemServiceLlAdvertiseHorizontal = (LinearLayout) rootView;

      return new AdapterItemServiceAdvertiseActivityBinding((LinearLayout) rootView,
          fastItemRvServiceAdvertiseActivity, fastItemTxtServiceAdvertiseActivity,
          itemServiceLlAdvertiseHorizontal);
    }
    // For example, a missing fast_item_txt_service_advertise_activity leaves id at that value,
    // since the RecyclerView was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
