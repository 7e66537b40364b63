/*
 * Binds the views of the layout_fast_call_btn layout to typed fields: a ConstraintLayout root
 * holding one TextView and one ImageView. Both inflate methods inflate the layout and hand the
 * root to bind, which looks up each child by id and builds the immutable binding. bind can also be
 * called alone on a view that was already inflated. A missing child stops binding with an
 * exception, so a returned binding never holds a null field.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class LayoutFastCallBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFastCall;

  @NonNull
  public final ImageView loadingImageView;

  private LayoutFastCallBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFastCall, @NonNull ImageView loadingImageView) {
    this.rootView = rootView;
    this.btnFastCall = btnFastCall;
    this.loadingImageView = loadingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastCallBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastCallBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so here parent only
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_fast_call_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastCallBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_fast_call;
      TextView btnFastCall = ViewBindings.findChildViewById(rootView, id);
      if (btnFastCall == null) {
        break missingId;
      }

      id = R.id.loading_imageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFastCallBtnBinding((ConstraintLayout) rootView, btnFastCall,
          loadingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
