/*
 * Binds the fence select layout, a RelativeLayout root with a FrameLayout for the map. Only the
 * map view is looked up by id. The map message field is the root itself, so
 * fastFenceSelectAddressRlMapMsg and getRoot return the same object.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class ActivityMainFenceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fastFenceSelectAddressMap;

  @NonNull
  public final RelativeLayout fastFenceSelectAddressRlMapMsg;

  private ActivityMainFenceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fastFenceSelectAddressMap,
      @NonNull RelativeLayout fastFenceSelectAddressRlMapMsg) {
    this.rootView = rootView;
    this.fastFenceSelectAddressMap = fastFenceSelectAddressMap;
    this.fastFenceSelectAddressRlMapMsg = fastFenceSelectAddressRlMapMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only provides layout params; with attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_fence_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFenceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only way out of this block to the exception below is a missing map view, so the thrown
    // message always names that id.
    missingId: {
      id = R.id.fast_fence_select_address_map;
      FrameLayout fastFenceSelectAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressMap == null) {
        break missingId;
      }

      // No lookup is made: the root is reused, so this field can never be missing, and the id this
      // view has in the layout plays no part here.
      RelativeLayout fastFenceSelectAddressRlMapMsg = (RelativeLayout) rootView;

      return new ActivityMainFenceSelectBinding((RelativeLayout) rootView,
          fastFenceSelectAddressMap, fastFenceSelectAddressRlMapMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
