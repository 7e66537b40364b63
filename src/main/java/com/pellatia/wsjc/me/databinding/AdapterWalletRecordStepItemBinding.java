/*
 * Binds the views of one step row in a wallet record timeline: two nested ConstraintLayouts, two
 * text views and two plain Views. The inflate overloads build the row and give it to bind. bind
 * resolves all six children in a fixed order and throws at the first one missing. The adapter then
 * reads and styles the row through these fields.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 适配器钱包记录步骤项目绑定
 */
public final class AdapterWalletRecordStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found by ID below the root. It is a distinct object from rootView,
   * unlike a field taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCircle and viewJdLine are typed only as View, so callers get View methods such as
   * visibility and background without casting.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewJdLine;

  private AdapterWalletRecordStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clLine,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewCircle,
      @NonNull View viewJdLine) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clLine = clLine;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
    this.viewJdLine = viewJdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletRecordStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletRecordStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row view for bind. Any parent given only
    // sets the layout params.
    View root = inflater.inflate(R.layout.adapter_wallet_record_step_item, parent, false);
    // A true flag with a null parent fails in addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletRecordStepItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_line;
      ConstraintLayout clLine = ViewBindings.findChildViewById(rootView, id);
      if (clLine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two plain Views are looked up after the text views. The order only changes which ID is
      // reported when more than one view is absent.
      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_jd_line;
      View viewJdLine = ViewBindings.findChildViewById(rootView, id);
      if (viewJdLine == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AdapterWalletRecordStepItemBinding((ConstraintLayout) rootView, clDetail, clLine,
          tvDesc, tvTitle, viewCircle, viewJdLine);
    }
    // Example: if cl_detail is present but cl_line is absent, id equals R.id.cl_line, and the
    // remaining four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
