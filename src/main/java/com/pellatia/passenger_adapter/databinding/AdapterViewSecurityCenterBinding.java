/*
 * Binds the adapter_view_security_center layout. It exposes a location image button, two
 * ConstraintLayouts, two RelativeLayouts, a walk-navi image and text, and the LinearLayout root.
 * bind goes through the children in field order and breaks at the first null. The error then names
 * that id. The root is not looked up: it is cast once for topLayout and again for getRoot, so both
 * refer to the same view.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewSecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton adapterSecurityCenterImgBtnLocation;

  @NonNull
  public final ConstraintLayout consWalkNavi;

  @NonNull
  public final ImageView imgWalkNavi;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ConstraintLayout rlInformation;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvWalkNavi;

  /**
   * Eight views plus the root come in, already checked by bind. The fields are final, so a binding
   * never changes which views it points at.
   */
  private AdapterViewSecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton adapterSecurityCenterImgBtnLocation,
      @NonNull ConstraintLayout consWalkNavi, @NonNull ImageView imgWalkNavi,
      @NonNull RelativeLayout reContent, @NonNull RelativeLayout rl2,
      @NonNull ConstraintLayout rlInformation, @NonNull LinearLayout topLayout,
      @NonNull TextView tvWalkNavi) {
    this.rootView = rootView;
    this.adapterSecurityCenterImgBtnLocation = adapterSecurityCenterImgBtnLocation;
    this.consWalkNavi = consWalkNavi;
    this.imgWalkNavi = imgWalkNavi;
    this.reContent = reContent;
    this.rl2 = rl2;
    this.rlInformation = rlInformation;
    this.topLayout = topLayout;
    this.tvWalkNavi = tvWalkNavi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the manual addView below handles it. Passing true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_view_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewSecurityCenterBinding bind(@NonNull View rootView) {
    // id follows the lookups one by one, so after a break it names the failed child. For example,
    // if re_content is absent, the message names re_content, and rl2 and the later ids are never
    // searched.
    int id;
    missingId: {
      id = R.id.adapter_security_center_imgBtn_location;
      ImageButton adapterSecurityCenterImgBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterSecurityCenterImgBtnLocation == null) {
        break missingId;
      }

      id = R.id.cons_walk_navi;
      ConstraintLayout consWalkNavi = ViewBindings.findChildViewById(rootView, id);
      if (consWalkNavi == null) {
        break missingId;
      }

      id = R.id.img_walk_navi;
      ImageView imgWalkNavi = ViewBindings.findChildViewById(rootView, id);
      if (imgWalkNavi == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = ViewBindings.findChildViewById(rootView, id);
      if (reContent == null) {
        break missingId;
      }

      // rl2 is looked up like the others, and a missing rl2 stops bind even if every later view
      // exists.
      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_information;
      ConstraintLayout rlInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlInformation == null) {
        break missingId;
      }

      // topLayout needs no lookup and cannot break out, because it is the root itself. A
      // non-LinearLayout root throws ClassCastException at this line, before tv_walk_navi is
      // searched.
      LinearLayout topLayout = (LinearLayout) rootView;

      // The last lookup. It comes after the topLayout cast, so a root of the wrong type fails
      // before this view is checked.
      id = R.id.tv_walk_navi;
      TextView tvWalkNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkNavi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView and topLayout are passed as the
      // same object.
      return new AdapterViewSecurityCenterBinding((LinearLayout) rootView,
          adapterSecurityCenterImgBtnLocation, consWalkNavi, imgWalkNavi, reContent, rl2,
          rlInformation, topLayout, tvWalkNavi);
    }
    // The single exit for any missing child. The resource name of the id left by the failed lookup
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
