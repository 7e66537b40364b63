/*
 * Binds the activity_eidt_nick_name layout, whose RelativeLayout root holds an EditText for input,
 * the fl_commit frame, the layoutInput ConstraintLayout, two TextViews and a TitleView. inflate
 * creates the tree and hands it to bind, and bind resolves the six children one after another,
 * building the binding only after all have been found. Nothing is cached between calls, so each
 * bind call performs fresh lookups on the view it is given.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityEidtNickNameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final TextView tvNikeTitle;

  @NonNull
  public final TextView tvSaveContact;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEidtNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputName, @NonNull FrameLayout flCommit,
      @NonNull ConstraintLayout layoutInput, @NonNull TextView tvNikeTitle,
      @NonNull TextView tvSaveContact, @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.flCommit = flCommit;
    this.layoutInput = layoutInput;
    this.tvNikeTitle = tvNikeTitle;
    this.tvSaveContact = tvSaveContact;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEidtNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEidtNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eidt_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEidtNickNameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this fixed order and the first failure ends the block; with etInputName
    // present but fl_commit absent, id is R.id.fl_commit when control reaches the throw below.
    missingId: {
      id = R.id.etInputName;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tvNikeTitle;
      TextView tvNikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveContact;
      TextView tvSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveContact == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityEidtNickNameBinding((RelativeLayout) rootView, etInputName, flCommit,
          layoutInput, tvNikeTitle, tvSaveContact, tvTitleView);
    }
    // getResourceName resolves against the root's resources, so the message carries a readable
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
