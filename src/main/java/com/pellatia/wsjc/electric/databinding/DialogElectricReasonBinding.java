/*
 * Binds the dialog_electric_reason layout to typed fields: a RelativeLayout root, a close image, a
 * RecyclerView and two text views. inflate creates the tree and passes its root to bind. bind
 * finds iv_close, rv_recycler, tv_complete and tv_title in that order and throws naming the first
 * one absent; otherwise it builds the binding through the private constructor. The binding only
 * locates the RecyclerView; any adapter or layout manager has to be set by the code that holds the
 * binding.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogElectricReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogElectricReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRecycler, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRecycler = rvRecycler;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_electric_reason, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      // A view under rv_recycler that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new DialogElectricReasonBinding((RelativeLayout) rootView, ivClose, rvRecycler,
          tvComplete, tvTitle);
    }
    // Because id is set before each search, it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
