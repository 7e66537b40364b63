/*
 * Binds a layout with a ConstraintLayout root to eight views found under it: an EditText, an
 * ImageView, a LinearLayout, a RecyclerView and four TextViews. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent by hand if asked, and pass the root to bind.
 * bind looks up the eight IDs one after another. A miss leaves the labelled block with id set to
 * that lookup, and the ID becomes a NullPointerException naming the resource.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastDialogApplicationReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClose;

  /**
   * A LinearLayout found by ID under the root, distinct from the root itself, which is a
   * ConstraintLayout here.
   */
  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYuanyin;

  private FastDialogApplicationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView imgClose, @NonNull LinearLayout layoutEdit,
      @NonNull RecyclerView rvType, @NonNull TextView tvCount, @NonNull TextView tvSubmit,
      @NonNull TextView tvType, @NonNull TextView tvYuanyin) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgClose = imgClose;
    this.layoutEdit = layoutEdit;
    this.rvType = rvType;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvYuanyin = tvYuanyin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastDialogApplicationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastDialogApplicationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's ConstraintLayout even when parent is
    // given, whereas true would return parent and make the cast in bind fail.
    View root = inflater.inflate(R.layout.fast_dialog_application_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastDialogApplicationReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The order matters for the message: if both tv_count and tv_submit are absent, the break
    // happens at tv_count and only that name appears.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yuanyin;
      TextView tvYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanyin == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails here with ClassCastException, after
      // all eight lookups have passed.
      return new FastDialogApplicationReasonBinding((ConstraintLayout) rootView, etInput, imgClose,
          layoutEdit, rvType, tvCount, tvSubmit, tvType, tvYuanyin);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable. The throw replaces any return, so a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
