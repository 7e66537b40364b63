/*
 * Binds the views of the activity_manager_detail layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds thirteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup comes back null, construction stops and a
 * NullPointerException names the first missing id. The resulting object holds only final
 * references and does not change after it is built.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

public final class ActivityManagerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot as a LinearLayout, so bind requires the
   * layout's top view to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout manageCall;

  @NonNull
  public final ImageView manageCallIv;

  @NonNull
  public final TextView manageCallTv;

  @NonNull
  public final ConstraintLayout manageCl;

  /**
   * Typed as RoundedImageView from the passenger_adapter widget package, so the view found under
   * this id must be an instance of that class.
   */
  @NonNull
  public final RoundedImageView manageClIv;

  @NonNull
  public final LinearLayout manageClLl;

  @NonNull
  public final TextView manageClTv;

  @NonNull
  public final TextView manageClTvState;

  @NonNull
  public final TextView manageClTvStateName;

  @NonNull
  public final CardView manageImageLl;

  @NonNull
  public final LinearLayout manageMsg;

  @NonNull
  public final ImageView manageMsgIv;

  @NonNull
  public final TextView manageMsgTv;

  private ActivityManagerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout manageCall, @NonNull ImageView manageCallIv,
      @NonNull TextView manageCallTv, @NonNull ConstraintLayout manageCl,
      @NonNull RoundedImageView manageClIv, @NonNull LinearLayout manageClLl,
      @NonNull TextView manageClTv, @NonNull TextView manageClTvState,
      @NonNull TextView manageClTvStateName, @NonNull CardView manageImageLl,
      @NonNull LinearLayout manageMsg, @NonNull ImageView manageMsgIv,
      @NonNull TextView manageMsgTv) {
    this.rootView = rootView;
    this.manageCall = manageCall;
    this.manageCallIv = manageCallIv;
    this.manageCallTv = manageCallTv;
    this.manageCl = manageCl;
    this.manageClIv = manageClIv;
    this.manageClLl = manageClLl;
    this.manageClTv = manageClTv;
    this.manageClTvState = manageClTvState;
    this.manageClTvStateName = manageClTvStateName;
    this.manageImageLl = manageImageLl;
    this.manageMsg = manageMsg;
    this.manageMsgIv = manageMsgIv;
    this.manageMsgTv = manageMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, and passing false keeps inflate returning the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_manager_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed. For example, if manage_cl_iv is absent,
    // the first four ids are found, id ends as R.id.manage_cl_iv, and the eight views after it are
    // never looked up.
    missingId: {
      id = R.id.manage_call;
      LinearLayout manageCall = ViewBindings.findChildViewById(rootView, id);
      if (manageCall == null) {
        break missingId;
      }

      id = R.id.manage_call_iv;
      ImageView manageCallIv = ViewBindings.findChildViewById(rootView, id);
      if (manageCallIv == null) {
        break missingId;
      }

      id = R.id.manage_call_tv;
      TextView manageCallTv = ViewBindings.findChildViewById(rootView, id);
      if (manageCallTv == null) {
        break missingId;
      }

      id = R.id.manage_cl;
      ConstraintLayout manageCl = ViewBindings.findChildViewById(rootView, id);
      if (manageCl == null) {
        break missingId;
      }

      id = R.id.manage_cl_iv;
      RoundedImageView manageClIv = ViewBindings.findChildViewById(rootView, id);
      if (manageClIv == null) {
        break missingId;
      }

      id = R.id.manage_cl_ll;
      LinearLayout manageClLl = ViewBindings.findChildViewById(rootView, id);
      if (manageClLl == null) {
        break missingId;
      }

      id = R.id.manage_cl_tv;
      TextView manageClTv = ViewBindings.findChildViewById(rootView, id);
      if (manageClTv == null) {
        break missingId;
      }

      id = R.id.manage_cl_tv_state;
      TextView manageClTvState = ViewBindings.findChildViewById(rootView, id);
      if (manageClTvState == null) {
        break missingId;
      }

      id = R.id.manage_cl_tv_state_name;
      TextView manageClTvStateName = ViewBindings.findChildViewById(rootView, id);
      if (manageClTvStateName == null) {
        break missingId;
      }

      id = R.id.manage_image_ll;
      CardView manageImageLl = ViewBindings.findChildViewById(rootView, id);
      if (manageImageLl == null) {
        break missingId;
      }

      id = R.id.manage_msg;
      LinearLayout manageMsg = ViewBindings.findChildViewById(rootView, id);
      if (manageMsg == null) {
        break missingId;
      }

      id = R.id.manage_msg_iv;
      ImageView manageMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (manageMsgIv == null) {
        break missingId;
      }

      id = R.id.manage_msg_tv;
      TextView manageMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (manageMsgTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityManagerDetailBinding((LinearLayout) rootView, manageCall, manageCallIv,
          manageCallTv, manageCl, manageClIv, manageClLl, manageClTv, manageClTvState,
          manageClTvStateName, manageImageLl, manageMsg, manageMsgIv, manageMsgTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
