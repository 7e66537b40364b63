/*
 * Binds the main_item_bottom_tab layout: a RelativeLayout root holding an image and a text view.
 * The root itself is also exposed as mainItemRlBottomTab. inflate builds the tree and passes it to
 * bind. bind looks up the two children and throws with the name of the first missing one.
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

public final class MainItemBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainItemImgBottomTab;

  /**
   * The same instance as the private root returned by getRoot, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final RelativeLayout mainItemRlBottomTab;

  @NonNull
  public final TextView mainItemTxtBottomTab;

  private MainItemBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainItemImgBottomTab, @NonNull RelativeLayout mainItemRlBottomTab,
      @NonNull TextView mainItemTxtBottomTab) {
    this.rootView = rootView;
    this.mainItemImgBottomTab = mainItemImgBottomTab;
    this.mainItemRlBottomTab = mainItemRlBottomTab;
    this.mainItemTxtBottomTab = mainItemTxtBottomTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's own root. Attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.main_item_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBottomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so the failure message can name this view when it is
      // absent.
      id = R.id.main_item_img_bottom_tab;
      ImageView mainItemImgBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mainItemImgBottomTab == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it adds no id to report. If the image was found
      // but the root is not a RelativeLayout, this cast throws ClassCastException before the text
      // lookup runs.
      RelativeLayout mainItemRlBottomTab = (RelativeLayout) rootView;

      id = R.id.main_item_txt_bottom_tab;
      TextView mainItemTxtBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mainItemTxtBottomTab == null) {
        break missingId;
      }

      return new MainItemBottomTabBinding((RelativeLayout) rootView, mainItemImgBottomTab,
          mainItemRlBottomTab, mainItemTxtBottomTab);
    }
    // The id stored by the failed step becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
