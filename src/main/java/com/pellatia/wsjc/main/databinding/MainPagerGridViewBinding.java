/*
 * Binds the pager grid layout: a LinearLayout root, also exposed as fastLlTransformersLayout,
 * holding a PagerGridLayoutView and a LinearLayout for its indicator. inflate hands the inflated
 * root to bind. bind casts the root first and then looks up the two children in order, throwing
 * with the first absent id, so a returned binding has every field set.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.main.R;

public final class MainPagerGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout fastLlTransformersLayout;

  @NonNull
  public final PagerGridLayoutView fastServiceTransformersLayout;

  @NonNull
  public final LinearLayout fastServiceTransformersLayoutIndicator;

  private MainPagerGridViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastLlTransformersLayout,
      @NonNull PagerGridLayoutView fastServiceTransformersLayout,
      @NonNull LinearLayout fastServiceTransformersLayoutIndicator) {
    this.rootView = rootView;
    this.fastLlTransformersLayout = fastLlTransformersLayout;
    this.fastServiceTransformersLayout = fastServiceTransformersLayout;
    this.fastServiceTransformersLayoutIndicator = fastServiceTransformersLayoutIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; addView attaches it on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_pager_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerGridViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because this cast precedes both lookups, a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check.
      LinearLayout fastLlTransformersLayout = (LinearLayout) rootView;

      id = R.id.fast_service_transformersLayout;
      // A view with this id that is not a PagerGridLayoutView throws ClassCastException at this
      // assignment.
      PagerGridLayoutView fastServiceTransformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTransformersLayout == null) {
        break missingId;
      }

      id = R.id.fast_service_transformersLayout_indicator;
      LinearLayout fastServiceTransformersLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTransformersLayoutIndicator == null) {
        break missingId;
      }

      return new MainPagerGridViewBinding((LinearLayout) rootView, fastLlTransformersLayout,
          fastServiceTransformersLayout, fastServiceTransformersLayoutIndicator);
    }
    // id holds whichever of the two child ids was being looked up when the break happened; for
    // example, a missing indicator gives fast_service_transformersLayout_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
