/*
 * Wraps the fragment_zxingscaner_code layout in a binding that exposes its RelativeLayout root and
 * the single required ZXingView child. Both inflate overloads go through bind. bind finds the
 * ZXingView under the root and throws, naming the id, if it is absent.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.qrcode.zxing.ZXingView;
import com.pellatia.wsjc.electric.R;

public final class FragmentZxingscanerCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZXingView fragmentZxingView;

  private FragmentZxingscanerCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ZXingView fragmentZxingView) {
    this.rootView = rootView;
    this.fragmentZxingView = fragmentZxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZxingscanerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZxingscanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens in the next step. That
    // step dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zxingscaner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZxingscanerCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.fragment_zxing_view;
      ZXingView fragmentZxingView = rootView.findViewById(id);
      if (fragmentZxingView == null) {
        break missingId;
      }

      // This succeeds only if the layout's top-level view is a RelativeLayout; otherwise the cast
      // throws ClassCastException.
      return new FragmentZxingscanerCodeBinding((RelativeLayout) rootView, fragmentZxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
