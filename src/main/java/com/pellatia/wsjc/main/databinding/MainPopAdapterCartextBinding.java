/*
 * Binds the main_pop_adapter_cartext layout, a RelativeLayout root holding an ImageView and a
 * TextView that are found by id. Both inflate overloads feed the inflated view into bind, which
 * checks the image first and then the text, and reports the first one missing by resource name. A
 * binding that is returned holds all three views, none of them null.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainPopAdapterCartextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popAdapterCartextImg;

  @NonNull
  public final TextView popAdapterCartextInfo;

  private MainPopAdapterCartextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popAdapterCartextImg, @NonNull TextView popAdapterCartextInfo) {
    this.rootView = rootView;
    this.popAdapterCartextImg = popAdapterCartextImg;
    this.popAdapterCartextInfo = popAdapterCartextInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopAdapterCartextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopAdapterCartextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself; attachToParent then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.main_pop_adapter_cartext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopAdapterCartextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.pop_adapter_cartext_img;
      // On a null result, id is left holding the image's id, and that is the id named in the error
      // below.
      ImageView popAdapterCartextImg = ViewBindings.findChildViewById(rootView, id);
      if (popAdapterCartextImg == null) {
        break missingId;
      }

      id = R.id.pop_adapter_cartext_info;
      TextView popAdapterCartextInfo = ViewBindings.findChildViewById(rootView, id);
      if (popAdapterCartextInfo == null) {
        break missingId;
      }

      return new MainPopAdapterCartextBinding((RelativeLayout) rootView, popAdapterCartextImg,
          popAdapterCartextInfo);
    }
    // Control reaches this line only through a break, with id set to the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
