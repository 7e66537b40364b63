/*
 * Binds the six views of R.layout.fragment_fast_data_picker, under a ConstraintLayout root, into
 * final fields. inflate builds the view tree and hands it to bind. bind checks bt_confirm,
 * img_close, ll_picker, tv_empty, tv_title and view_line in that order, then either constructs the
 * binding or throws naming the first absent id.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.DataStrPickerView;

public final class FragmentFastDataPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final DataStrPickerView llPicker;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the order in which bind passes them. tvEmpty and tvTitle share a type, so
   * swapping them would still compile and bind the wrong text view.
   */
  private FragmentFastDataPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull ImageView imgClose, @NonNull DataStrPickerView llPicker,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.imgClose = imgClose;
    this.llPicker = llPicker;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fast_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastDataPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. For example, a layout
    // without tv_empty reaches the throw after bt_confirm, img_close and ll_picker were found, and
    // the message names tv_empty.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_picker;
      DataStrPickerView llPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPicker == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, matching getRoot's narrowed
      // type; another root type throws ClassCastException.
      return new FragmentFastDataPickerBinding((ConstraintLayout) rootView, btConfirm, imgClose,
          llPicker, tvEmpty, tvTitle, viewLine);
    }
    // getResourceName renders the failing id as package:type/name, so the NullPointerException
    // message identifies the view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
