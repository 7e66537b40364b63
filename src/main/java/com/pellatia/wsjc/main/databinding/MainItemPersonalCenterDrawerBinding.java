/*
 * Binds the main_item_personal_center_drawer layout: a LinearLayout root holding an ImageView and
 * a TextView. inflate creates the tree, adds it to a parent if asked, and passes it to bind. bind
 * resolves both children once and stores them for direct access.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

/**
 * Class for easy access of views in main_item_personal_center_drawer.xml layout.
 */
public final class MainItemPersonalCenterDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImgBefore;

  @NonNull
  public final TextView menuTxtName;

  private MainItemPersonalCenterDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuImgBefore, @NonNull TextView menuTxtName) {
    this.rootView = rootView;
    this.menuImgBefore = menuImgBefore;
    this.menuTxtName = menuTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPersonalCenterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item whose root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPersonalCenterDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps inflate returning the item's
    // own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_personal_center_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPersonalCenterDrawerBinding bind(@NonNull View rootView) {
    // Set before each search so that after a break it names the missing view. For example, it
    // holds R.id.menu_txt_name if only the text is absent.
    int id;
    missingId: {
      id = R.id.menu_img_before;
      ImageView menuImgBefore = ViewBindings.findChildViewById(rootView, id);
      if (menuImgBefore == null) {
        break missingId;
      }

      id = R.id.menu_txt_name;
      TextView menuTxtName = ViewBindings.findChildViewById(rootView, id);
      if (menuTxtName == null) {
        break missingId;
      }

      // Only reached when both children exist, so the bound fields are never null.
      return new MainItemPersonalCenterDrawerBinding((LinearLayout) rootView, menuImgBefore, menuTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
