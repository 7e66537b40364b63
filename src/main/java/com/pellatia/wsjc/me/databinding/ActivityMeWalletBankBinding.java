/*
 * Wraps the activity_me_wallet_bank layout, whose root is a LinearLayout, and exposes its
 * StatusLayout and RecyclerView. inflate creates the views and calls bind. bind looks up both
 * children by id and throws with the missing id's name if either is absent.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.me.R;

public final class ActivityMeWalletBankBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMeWalletBankBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout layoutNet, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNet = layoutNet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind receives it. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_me_wallet_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If layoutNet is found but recyclerView is not, id still holds R.id.recyclerView and the
    // exception names it.
    missingId: {
      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMeWalletBankBinding((LinearLayout) rootView, layoutNet, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
