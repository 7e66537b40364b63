/*
 * Holds typed references to the fourteen views of the activity_me_phone_modify layout, so callers
 * reach each field without looking it up themselves. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up every child view by id in a fixed order and builds the object only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. All fields are
 * final and are set once in the private constructor, so the references never change for the
 * binding's life.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMePhoneModifyBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so the layout must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  /**
   * Declared as LinearLayout despite its cl prefix. The view with id cl_input_code must be a
   * LinearLayout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clInputCode;

  @NonNull
  public final ConstraintLayout clInputPhone;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final FrameLayout flChangePhone;

  @NonNull
  public final ImageView ivHeaderView;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewPhoneTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityMePhoneModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull LinearLayout clInputCode,
      @NonNull ConstraintLayout clInputPhone, @NonNull EditText etInputCode,
      @NonNull EditText etInputPhone, @NonNull FrameLayout flChangePhone,
      @NonNull ImageView ivHeaderView, @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode,
      @NonNull TextView tvNewPhoneTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvTitle, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.clInputCode = clInputCode;
    this.clInputPhone = clInputPhone;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.flChangePhone = flChangePhone;
    this.ivHeaderView = ivHeaderView;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvNewPhoneTitle = tvNewPhoneTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
    this.tvTitleView = tvTitleView;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than View, so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * XML layout params are not applied. Use the three-argument form when the view will live in a
   * known ViewGroup.
   */
  @NonNull
  public static ActivityMePhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePhoneModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params here,
    // and attaching is done by addView below, so bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_me_phone_modify, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePhoneModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the view that was missing. For example, if cl_header_view and cl_input_code are found
    // but cl_input_phone is not, the message below names cl_input_phone and no later ids are
    // tried.
    missingId: {
      id = R.id.cl_header_view;
      // The result goes into a typed local, so a view of another class under this id throws
      // ClassCastException here instead of yielding null.
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.cl_input_code;
      LinearLayout clInputCode = ViewBindings.findChildViewById(rootView, id);
      if (clInputCode == null) {
        break missingId;
      }

      id = R.id.cl_input_phone;
      ConstraintLayout clInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (clInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_change_phone;
      FrameLayout flChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (flChangePhone == null) {
        break missingId;
      }

      id = R.id.iv_header_view;
      ImageView ivHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_phone_title;
      TextView tvNewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast still requires rootView itself
      // to be a ConstraintLayout.
      return new ActivityMePhoneModifyBinding((ConstraintLayout) rootView, clHeaderView,
          clInputCode, clInputPhone, etInputCode, etInputPhone, flChangePhone, ivHeaderView,
          tvCodeTitle, tvGetCode, tvNewPhoneTitle, tvPhone, tvPhoneTitle, tvTitle, tvTitleView);
    }
    // Runs only after a break. It turns the numeric id into its resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
