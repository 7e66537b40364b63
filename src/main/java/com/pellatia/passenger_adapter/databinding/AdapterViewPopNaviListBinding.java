/*
 * Binds the adapter_view_pop_navi_list layout: a LinearLayout root with a pop_navi_cancel text
 * view and a pop_navi_rv RecyclerView. inflate builds the tree and passes the root to bind. bind
 * looks up the text view, then the list, and throws naming the first that is absent, so a returned
 * binding has both.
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

public final class AdapterViewPopNaviListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popNaviCancel;

  @NonNull
  public final RecyclerView popNaviRv;

  /**
   * Only bind calls this, with views already checked, so the public fields are never null.
   */
  private AdapterViewPopNaviListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popNaviCancel, @NonNull RecyclerView popNaviRv) {
    this.rootView = rootView;
    this.popNaviCancel = popNaviCancel;
    this.popNaviRv = popNaviRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewPopNaviListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPopNaviListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the flag says, then added by hand below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_pop_navi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPopNaviListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pop_navi_cancel is checked first, so when both views are missing the error names it.
      id = R.id.pop_navi_cancel;
      TextView popNaviCancel = ViewBindings.findChildViewById(rootView, id);
      if (popNaviCancel == null) {
        break missingId;
      }

      // The second lookup. On failure, id holds R.id.pop_navi_rv for the message below.
      id = R.id.pop_navi_rv;
      RecyclerView popNaviRv = ViewBindings.findChildViewById(rootView, id);
      if (popNaviRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so another root type throws ClassCastException.
      return new AdapterViewPopNaviListBinding((LinearLayout) rootView, popNaviCancel, popNaviRv);
    }
    // Converts the failed id to its resource name and throws, so no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
