/*
 * Binds the adapter_dialog_epidemic layout, a RelativeLayout root containing a content text, an
 * acknowledge view and a LinearLayout container, to typed fields. Both inflate methods finish in
 * bind. bind checks the three children by id in order and throws a NullPointerException carrying
 * the resource name of the first one it cannot find.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogEpidemicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogKnow;

  /**
   * The view with id ll_cancel_info is a LinearLayout in this layout but a RelativeLayout in the
   * cancel dialog binding. Code shared by the two must not assume one field type.
   */
  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final TextView tvContent;

  private AdapterDialogEpidemicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogKnow, @NonNull LinearLayout llCancelInfo,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogKnow = dialogKnow;
    this.llCancelInfo = llCancelInfo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogEpidemicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The caller then places getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_epidemic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogEpidemicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.dialog_know;
      TextView dialogKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogKnow == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast is the last check. If the layout's root were not a RelativeLayout, a
      // ClassCastException would follow even though all three children were found.
      return new AdapterDialogEpidemicBinding((RelativeLayout) rootView, dialogKnow, llCancelInfo,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
