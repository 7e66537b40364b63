/*
 * Binds main_pop_service_layout, a LinearLayout root that contains a LinearLayout and a
 * RecyclerView, both required by id. Either inflate method inflates the layout, attaches it to a
 * parent if asked, and binds it, while bind alone can wrap a view that was inflated elsewhere. The
 * labeled block lets each failed lookup jump straight to the shared error path.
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

public final class MainPopServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found beneath the root, never as the root itself, so it is a different view from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPopupwindowService;

  /**
   * No adapter is set on it here; filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView rlServiceAll;

  private MainPopServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopupwindowService, @NonNull RecyclerView rlServiceAll) {
    this.rootView = rootView;
    this.llPopupwindowService = llPopupwindowService;
    this.rlServiceAll = rlServiceAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_pop_service_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_popupwindow_service;
      // A null result leaves id set to ll_popupwindow_service for the error message.
      LinearLayout llPopupwindowService = ViewBindings.findChildViewById(rootView, id);
      if (llPopupwindowService == null) {
        break missingId;
      }

      id = R.id.rl_service_all;
      RecyclerView rlServiceAll = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAll == null) {
        break missingId;
      }

      return new MainPopServiceLayoutBinding((LinearLayout) rootView, llPopupwindowService,
          rlServiceAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
