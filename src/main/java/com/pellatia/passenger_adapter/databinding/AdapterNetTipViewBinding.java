/*
 * Binds the adapter_net_tip_view layout, a LinearLayout root with a close image, ivNetTipClose.
 * The root is exposed twice, as rootView and as llNetTipRoot. inflate builds the tree and calls
 * bind, which does only one lookup, so the only failure it reports by id is a missing
 * iv_net_tip_close.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterNetTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetTipClose;

  @NonNull
  public final LinearLayout llNetTipRoot;

  private AdapterNetTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNetTipClose, @NonNull LinearLayout llNetTipRoot) {
    this.rootView = rootView;
    this.ivNetTipClose = ivNetTipClose;
    this.llNetTipRoot = llNetTipRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNetTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNetTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_net_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNetTipViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it in the
    // exception.
    int id;
    missingId: {
      id = R.id.iv_net_tip_close;
      ImageView ivNetTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNetTipClose == null) {
        break missingId;
      }

      // The root itself carries this id, and child lookups start below the root, so the view is
      // taken by casting rootView instead.
      LinearLayout llNetTipRoot = (LinearLayout) rootView;

      return new AdapterNetTipViewBinding((LinearLayout) rootView, ivNetTipClose, llNetTipRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
