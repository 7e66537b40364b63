/*
 * Binds the adapter_dialog_custom_takephoto_selector layout, a RelativeLayout root with three
 * TextView entries, to public final fields. Either inflate method creates the view tree and passes
 * it to bind. bind resolves the three children by id one after another and returns a binding only
 * if all of them exist. Otherwise it throws, naming the first missing one.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogCustomTakephotoSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns, since bind throws before construction if any child is absent.
   */
  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView photoalbumBtn;

  @NonNull
  public final TextView takingpicturesBtn;

  private AdapterDialogCustomTakephotoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleBtn, @NonNull TextView photoalbumBtn,
      @NonNull TextView takingpicturesBtn) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.photoalbumBtn = photoalbumBtn;
    this.takingpicturesBtn = takingpicturesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCustomTakephotoSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCustomTakephotoSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root element must be a RelativeLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.adapter_dialog_custom_takephoto_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCustomTakephotoSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found. For example, if photoalbum_btn is absent, id holds
    // R.id.photoalbum_btn and takingpictures_btn is never searched.
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.photoalbum_btn;
      TextView photoalbumBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoalbumBtn == null) {
        break missingId;
      }

      id = R.id.takingpictures_btn;
      TextView takingpicturesBtn = ViewBindings.findChildViewById(rootView, id);
      if (takingpicturesBtn == null) {
        break missingId;
      }

      return new AdapterDialogCustomTakephotoSelectorBinding((RelativeLayout) rootView, cancleBtn,
          photoalbumBtn, takingpicturesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
